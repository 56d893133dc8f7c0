/*
 * Displays a native ad inside a FrameLayout. The layout to inflate comes from the
 * gnt_template_type attribute and defaults to the medium template. The constructor inflates that
 * layout as children of this view. onFinishInflate then finds and stores the ad's child views,
 * which happens only when this view itself comes from XML. setNativeAd fills those cached views
 * from a NativeAd and registers them with the NativeAdView, so it needs onFinishInflate to have
 * run first; otherwise its non-null assertions throw.
 */
package com.cymerex.cheatcodeforindianbikedriving3d.adtemplates

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.AppResources

import com.cymerex.cheatcodeforindianbikedriving3d.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import styles.TemplateStyle

class TemplateView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    var nativeAdView: NativeAdView? = null
        private set
    private var headlineView: TextView? = null
    private var storeView: TextView? = null
    private var bodyView: TextView? = null
    private var starRatingBar: RatingBar? = null
    private var callToActionButton: Button? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    private var layoutResId = 0

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, AppResources.resourceIds, 0, 0)
        // The finally block recycles the TypedArray even if reading the attribute throws.
        try {
            layoutResId = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.medium_adlayout)
        } finally {
            attributes.recycle()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the template's views directly under this FrameLayout.
        inflater.inflate(layoutResId, this)
    }
    val templateTypeName: String
        get() = when (layoutResId) {
            R.layout.medium_adlayout -> "medium_template"
            R.layout.small_adlayout -> "small_template"
            else -> ""
        }

    fun setNativeAd(nativeAd: NativeAd) {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon: NativeAd.Image? = nativeAd.icon
        val secondaryText: String
        nativeAdView!!.setCallToActionView(callToActionButton)
        nativeAdView!!.headlineView = headlineView
        nativeAdView!!.mediaView = mediaView
        storeView!!.visibility = View.VISIBLE
        // The secondary line shows the store only when the advertiser is empty. For example, store
        // "S" with advertiser "A" shows "A", and an empty store with an empty advertiser gives "".
        if (!TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)) {
            secondaryText = store
            nativeAdView!!.storeView = storeView
        } else if (!TextUtils.isEmpty(advertiser)) {
            secondaryText = advertiser
            nativeAdView!!.advertiserView = storeView
        } else {
            secondaryText = ""
        }
        headlineView!!.text = headline
        callToActionButton!!.text = cta
        // A positive rating replaces the secondary text: rating 4.5 hides storeView and shows the
        // bar at 4.5. A null or 0 rating shows the text and hides the bar.
        if (starRating != null && starRating > 0) {
            storeView!!.visibility = View.GONE
            starRatingBar!!.visibility = View.VISIBLE
            starRatingBar!!.rating = starRating.toFloat()
            nativeAdView!!.starRatingView = starRatingBar
        } else {
            storeView!!.text = secondaryText
            storeView!!.visibility = View.VISIBLE
            starRatingBar!!.visibility = View.GONE
        }
        if (icon != null) {
            iconView!!.visibility = View.VISIBLE
            iconView!!.setImageDrawable(icon.drawable)
        } else {
            iconView!!.visibility = View.GONE
        }
        // bodyView can be null when the inflated template has no body view; in that case the body
        // text is not shown.
        if (bodyView != null) {
            bodyView!!.text = body
            nativeAdView!!.bodyView = bodyView
        }
        // The asset views are registered before this call so the NativeAdView is bound to them
        // when the ad is attached.
        nativeAdView!!.setNativeAd(nativeAd)
    }

    fun setStyles(styles: TemplateStyle) {
        throw NullPointerException()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById<View>(R.id.native_ad_view) as NativeAdView
        headlineView = findViewById<View>(R.id.primary) as TextView
        storeView = findViewById<View>(R.id.store) as TextView
        // The body and media views are looked up without a cast, so either can be null if the
        // layout lacks it.
        bodyView = findViewById(R.id.body)
        starRatingBar = findViewById<View>(R.id.rating_bar) as RatingBar
        // Disabling the bar makes the rating display-only, so the user cannot change it.
        starRatingBar?.isEnabled = false
        callToActionButton = findViewById<View>(R.id.cta) as Button
        iconView = findViewById<View>(R.id.icon) as ImageView
        mediaView = findViewById(R.id.media_view)
        findViewById<View>(R.id.layout) as ConstraintLayout
    }
}
