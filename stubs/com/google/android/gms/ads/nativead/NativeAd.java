// Stand-in for the ad SDK: no ad service can be had here. A native ad is built with its assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    private final String store;
    private final String advertiser;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Double starRating;
    private final Image icon;

    /**
     * Built directly with fixed assets here, while the real NativeAd is abstract and comes only
     * from the SDK's loader.
     */
    public NativeAd(String store, String advertiser, String headline, String body, String callToAction, Double starRating, Image icon) {
        this.store = store;
        this.advertiser = advertiser;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.icon = icon;
    }

    /** The store. */
    public String getStore() {
        return this.store;
    }

    /** The advertiser. */
    public String getAdvertiser() {
        return this.advertiser;
    }

    /** The headline. */
    public String getHeadline() {
        return this.headline;
    }

    /** The body. */
    public String getBody() {
        return this.body;
    }

    /** The call to action. */
    public String getCallToAction() {
        return this.callToAction;
    }

    /** The star rating. */
    public Double getStarRating() {
        return this.starRating;
    }

    /** The icon. */
    public Image getIcon() {
        return this.icon;
    }

    /** A native ad's icon. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return this.drawable;
        }
    }
}
