/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: just the members that
 * loadNative calls, under the SDK's own names. It makes no network call and hands back one plain ad.
 */
package com.google.android.gms.ads

import android.content.Context

import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdLoader private constructor(private val listener: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(request: AdRequest) {
        listener?.onNativeAdLoaded(NativeAd("Test ad", "A plain stand-in ad.", "Open"))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}
