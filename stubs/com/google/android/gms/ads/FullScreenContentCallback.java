// Stand-in for the ad SDK: no ad service can be had here.
package com.google.android.gms.ads;

import adcore.AdLoadError;

/** Told when a full-screen ad is shown, dismissed, or fails to show. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdLoadError adError) {
    }
}
