// Stand-in for the ad SDK: no ad service can be had here. A native ad is built with its assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.mj;

public final class NativeAd {
    private final String store;
    private final String advertiser;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Double starRating;
    private final mj icon;

    public NativeAd(String store, String advertiser, String headline, String body, String callToAction, Double starRating, mj icon) {
        this.store = store;
        this.advertiser = advertiser;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.icon = icon;
    }

    /** The store. */
    public String h() {
        return this.store;
    }

    /** The advertiser. */
    public String a() {
        return this.advertiser;
    }

    /** The headline. */
    public String d() {
        return this.headline;
    }

    /** The body. */
    public String b() {
        return this.body;
    }

    /** The call to action. */
    public String c() {
        return this.callToAction;
    }

    /** The star rating. */
    public Double g() {
        return this.starRating;
    }

    /** The icon. */
    public mj e() {
        return this.icon;
    }
}
