// Stand-in for the ad SDK: no ad service can be had here.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** A native ad's icon. */
public final class mj {
    public final Drawable x;

    public mj(Drawable x) {
        this.x = x;
    }
}
