// Stand-in for the ad SDK: no ad service can be had here. The view holds the asset views
// registered on it and the native ad bound to it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var starRatingView: View? = null
    var mediaView: MediaView? = null
    var callToAction: View? = null
        private set
    var nativeAd: NativeAd? = null
        private set

    fun setCallToActionView(view: View?) {
        callToAction = view
    }

    /**
     * Only stores the ad; the real view also tracks clicks and impressions on it.
     */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
