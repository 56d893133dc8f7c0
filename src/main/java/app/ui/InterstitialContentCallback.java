/*
 * Logs each way the interstitial's full-screen display ends, under MainActivity.logTag; AdsTest
 * reads the dismissal message and then expects adHelper to be null.
 */
package app.ui;

import android.util.Log;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdLoadError;

/**
 * The app's full-screen content callback for the interstitial: once the ad is dismissed or fails to
 * show, MainActivity.adHelper is cleared so the same ad is not shown again.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public InterstitialContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(this.activity.logTag, "Ad dismissed fullscreen content.");
        this.activity.adHelper = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdLoadError adError) {
        Log.e(this.activity.logTag, "Ad failed to show fullscreen content.");
        // A failed show ends the same way as a dismissal, so neither path leaves the ad reference
        // set.
        this.activity.adHelper = null;
    }
}
