package com.pelvelor.tasbi

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad for the unit nativeID and shows it in adLayout. The area stays gone until an
 * ad arrives, and for a premium user no ad is asked for at all.
 */
fun loadNative(activity: Activity, adLayout: ViewGroup) {
    adLayout.visibility = View.GONE
    if (InAppPrefs.getInstance(activity).premium) return
    AdLoader.Builder(activity, activity.getString(R.string.nativeID))
        .forNativeAd { nativeAd ->
            val adView = activity.layoutInflater.inflate(R.layout.ad_unified, adLayout, false) as NativeAdView
            val headline = adView.findViewById<TextView>(R.id.ad_headline)
            val body = adView.findViewById<TextView>(R.id.ad_body)
            val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
            headline.text = nativeAd.headline
            body.text = nativeAd.body
            callToAction.text = nativeAd.callToAction
            adView.headlineView = headline
            adView.bodyView = body
            adView.callToActionView = callToAction
            adView.setNativeAd(nativeAd)
            adLayout.removeAllViews()
            adLayout.addView(adView)
            adLayout.visibility = View.VISIBLE
        }
        .build()
        .loadAd(AdRequest.Builder().build())
}
