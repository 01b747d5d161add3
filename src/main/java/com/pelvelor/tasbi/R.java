package com.pelvelor.tasbi;

public final class R {
  private R() {}
  public static final class color {
    public static int bg = 0x7f050021;
    public static int black = 0x7f050022;
    public static int colorPrimary = 0x7f050035;
    public static int colorPrimaryDark = 0x7f050036;
    public static int white = 0x7f050318;
    private color() {}
  }
  public static final class drawable {
    public static int belt = 0x7f070084;
    public static int bg_line = 0x7f070085;
    public static int black_sid = 0x7f070086;
    public static int blue = 0x7f070087;
    public static int count_button = 0x7f0700a3;
    public static int count_click = 0x7f0700a4;
    public static int countbutton1 = 0x7f0700a5;
    public static int counterbutton_pressed = 0x7f0700a6;
    public static int e = 0x7f0700ac;
    public static int e1 = 0x7f0700ad;
    public static int e10 = 0x7f0700ae;
    public static int e11 = 0x7f0700af;
    public static int e12 = 0x7f0700b0;
    public static int e13 = 0x7f0700b1;
    public static int e14 = 0x7f0700b2;
    public static int e15 = 0x7f0700b3;
    public static int e16 = 0x7f0700b4;
    public static int e17 = 0x7f0700b5;
    public static int e18 = 0x7f0700b6;
    public static int e19 = 0x7f0700b7;
    public static int e2 = 0x7f0700b8;
    public static int e20 = 0x7f0700b9;
    public static int e21 = 0x7f0700ba;
    public static int e3 = 0x7f0700bb;
    public static int e4 = 0x7f0700bc;
    public static int e5 = 0x7f0700bd;
    public static int e6 = 0x7f0700be;
    public static int e7 = 0x7f0700bf;
    public static int e8 = 0x7f0700c0;
    public static int e9 = 0x7f0700c1;
    public static int green = 0x7f0700c4;
    public static int ic_baseline_cancel_24 = 0x7f0700c6;
    public static int ic_launcher_background = 0x7f0700d0;
    public static int ic_launcher_foreground = 0x7f0700d1;
    public static int led = 0x7f0700db;
    public static int minus_svgrepo_com = 0x7f0700f1;
    public static int premium_top = 0x7f070127;
    public static int red = 0x7f070128;
    public static int screen = 0x7f070129;
    public static int setting = 0x7f07012a;
    public static int theme = 0x7f07012c;
    public static int tick_svgrepo_com = 0x7f07012d;
    public static int vibratio_off = 0x7f070130;
    public static int vibratioin_on = 0x7f070131;
    private drawable() {}
  }
  public static final class font {
    public static int fonts = 0x7f080000;
    private font() {}
  }
  public static final class id {
    public static int adRel = 0x7f090047;
    public static int ad_advertiser = 0x7f090048;
    public static int ad_app_icon = 0x7f090049;
    public static int ad_body = 0x7f09004a;
    public static int ad_call_to_action = 0x7f09004b;
    public static int ad_headline = 0x7f09004c;
    public static int ad_media = 0x7f09004d;
    public static int ad_price = 0x7f09004e;
    public static int ad_stars = 0x7f09004f;
    public static int ad_store = 0x7f090050;
    public static int basic = 0x7f090068;
    public static int belt = 0x7f09006c;
    public static int bottom = 0x7f09006f;
    public static int buy = 0x7f09007a;
    public static int click = 0x7f09008c;
    public static int close = 0x7f090090;
    public static int close_dialog = 0x7f090091;
    public static int crown = 0x7f0900a0;
    public static int crown1 = 0x7f0900a1;
    public static int crown2 = 0x7f0900a2;
    public static int crown3 = 0x7f0900a3;
    public static int features = 0x7f0900da;
    public static int feedback = 0x7f0900db;
    public static int img = 0x7f090108;
    public static int item = 0x7f090110;
    public static int led = 0x7f090116;
    public static int led_bg = 0x7f090117;
    public static int liear_medi_view = 0x7f09011b;
    public static int lin1 = 0x7f09011d;
    public static int lin2 = 0x7f09011e;
    public static int lin_as_header = 0x7f09011f;
    public static int lopo = 0x7f090125;
    public static int lottieView = 0x7f090126;
    public static int main = 0x7f090129;
    public static int moreapp = 0x7f09014c;
    public static int myanim = 0x7f090166;
    public static int nativeAd = 0x7f090167;
    public static int no = 0x7f090172;
    public static int number = 0x7f09017b;
    public static int number1 = 0x7f09017c;
    public static int number2 = 0x7f09017d;
    public static int premium = 0x7f0901a3;
    public static int price = 0x7f0901a5;
    public static int rate = 0x7f0901a9;
    public static int recycler = 0x7f0901ac;
    public static int reset = 0x7f0901ae;
    public static int reset_tv = 0x7f0901af;
    public static int reset_txt = 0x7f0901b0;
    public static int scroll = 0x7f0901bf;
    public static int setting = 0x7f0901d1;
    public static int share = 0x7f0901d2;
    public static int sound = 0x7f0901e2;
    public static int start = 0x7f0901f0;
    public static int targets = 0x7f09020b;
    public static int theme = 0x7f09021c;
    public static int themes = 0x7f09021d;
    public static int tick1 = 0x7f09021e;
    public static int tick2 = 0x7f09021f;
    public static int tick3 = 0x7f090220;
    public static int tick4 = 0x7f090221;
    public static int title1 = 0x7f090224;
    public static int titles = 0x7f090227;
    public static int vibration = 0x7f09023e;
    public static int yes = 0x7f090252;
    private id() {}
  }
  public static final class layout {
    public static int activity_main = 0x7f0c001c;
    public static int activity_premium = 0x7f0c001d;
    public static int activity_splash = 0x7f0c001e;
    public static int activity_themes = 0x7f0c001f;
    public static int ad_unified = 0x7f0c0020;
    public static int item_tasbi = 0x7f0c0037;
    public static int recyclerview_item = 0x7f0c0072;
    public static int reset_dialog = 0x7f0c0073;
    public static int setting_dialog = 0x7f0c0078;
    private layout() {}
  }
  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    private mipmap() {}
  }
  public static final class raw {
    public static int loading = 0x7f100002;
    public static int sound = 0x7f100003;
    private raw() {}
  }
  public static final class string {
    public static int ad_loading = 0x7f11001b;
    public static int app_name = 0x7f11001d;
    public static int appid = 0x7f11001f;
    public static int appopenID = 0x7f110020;
    public static int are_you_sure_you_want_to_reset_the_counter = 0x7f110021;
    public static int bannerID = 0x7f110022;
    public static int basic = 0x7f110023;
    public static int continue_with_premium = 0x7f110047;
    public static int customizations = 0x7f110049;
    public static int enhance_app_functionality = 0x7f11004a;
    public static int features = 0x7f110053;
    public static int feedback = 0x7f110054;
    public static int interstitialID = 0x7f110057;
    public static int just_in = 0x7f110059;
    public static int let_start = 0x7f11005a;
    public static int life_time = 0x7f11005b;
    public static int lifetime_benefits = 0x7f11005c;
    public static int loading = 0x7f11005d;
    public static int more_app = 0x7f110084;
    public static int nativeID = 0x7f1100c3;
    public static int no = 0x7f1100c7;
    public static int premium = 0x7f1100d8;
    public static int rate_us = 0x7f1100d9;
    public static int remove_all_ads = 0x7f1100da;
    public static int reset = 0x7f1100db;
    public static int setting = 0x7f1100e7;
    public static int share_app = 0x7f1100e8;
    public static int sound = 0x7f1100eb;
    public static int this_screen_may_contains_ads = 0x7f1100ed;
    public static int unlimited_premium_access = 0x7f1100ee;
    public static int unlock_all_features = 0x7f1100ef;
    public static int upgrade_to_premium = 0x7f1100f0;
    public static int vibration = 0x7f1100f1;
    public static int yes = 0x7f1100f3;
    private string() {}
  }
  public static final class style {
    public static int Base_Theme_IzharTasbi = 0x7f120059;
    public static int Theme_IzharTasbi = 0x7f120229;
    private style() {}
  }
  public static final class xml {
    public static int backup_rules = 0x7f140000;
    public static int data_extraction_rules = 0x7f140002;
    private xml() {}
  }
}
