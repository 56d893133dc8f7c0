// Stand-in for the ad SDK: no ad service can be had here. Showing reports to the content callback
// that the ad was shown and then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import interstitial.InterstitialAdBase;
import remote.RemoteAd;

/** A loaded interstitial. */
public final class ba extends InterstitialAdBase {
    public final RemoteAd c = new RemoteAd();

    @Override
    public void show(Activity activity) {
        // Both run at once here; a real ad is dismissed by the user.
        if (this.c.callback != null) {
            this.c.callback.callback.onAdShowedFullScreenContent();
            this.c.callback.callback.onAdDismissedFullScreenContent();
        }
    }
}
