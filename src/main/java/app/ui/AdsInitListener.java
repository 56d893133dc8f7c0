/*
 * Handles the end of ad SDK initialization for MainActivity. If the adapter status map has any
 * entries, initialization counts as a success and an interstitial ad load starts, with
 * InterstitialLoadCallback receiving the result. If the map is empty, initialization counts as a
 * failure: the activity's alert dialog is dismissed and an error is logged.
 */
package app.ui;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.cymerex.cheatcodeforindianbikedriving3d.R;

import java.util.Map;

import adcore.AdRequestInfo;
import adoptions.AdOptions;
import adsinit.InitStatus;
import adsinit.OnInitializationCompleteListener;
import interstitial.InterstitialAdBase;
import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitializationComplete(InitStatus initializationStatus) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Map statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
        // Success depends only on the map having entries, not on the state reported for each
        // adapter.
        if (!statusMap.isEmpty()) {
            Log.d(mainActivity.logTag, "initializeMobileAdsSdk: Ad initialized successfully");
            AdOptions options = new AdOptions(11);
            AdRequestInfo adRequest = new AdRequestInfo(options);
            // The ad unit id comes from string resources. InterstitialLoadCallback later dismisses
            // the dialog and shows the ad, or dismisses the dialog if loading fails.
            InterstitialAdBase.load(mainActivity, mainActivity.getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback(mainActivity));
        } else {
            AlertDialog alertDialog = mainActivity.alertDialog;
            // alertDialog must be set before initialization finishes, or Kotlin's
            // uninitialized-property exception is thrown.
            if (alertDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }

            alertDialog.dismiss();
            Log.e(mainActivity.logTag, "initializeMobileAdsSdk: Ad initialization failed");
        }

    }
}
