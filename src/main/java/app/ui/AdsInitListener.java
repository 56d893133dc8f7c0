package app.ui;

import android.util.Log;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.Map;

import adcore.AdRequestInfo;
import adoptions.AdOptions;
import adsinit.InitStatus;
import dialog.AppDialog;
import interstitial.InterstitialAdBase;
import runtime.NullChecks;

public final class AdsInitListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitializationComplete(InitStatus initializationStatus) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter(mainActivity, "this$0");
        Map statusMap = initializationStatus.getAdapterStatusMap();
        NullChecks.checkExpression(statusMap, "getAdapterStatusMap(...)");
        // An empty adapter status map counts as a failed initialization. The dialog is dismissed
        // and an error is logged instead of loading an ad.
        if (!statusMap.isEmpty()) {
            Log.d(mainActivity.logTag, "initializeMobileAdsSdk: Ad initialized successfully");
            AdOptions options = new AdOptions(11);
            AdRequestInfo adRequest = new AdRequestInfo(options);
            InterstitialAdBase.load(mainActivity, mainActivity.getString(2131886188), adRequest, new InterstitialLoadCallback(mainActivity));
        } else {
            AppDialog alertDialog = mainActivity.alertDialog;
            // If alertDialog is unset, this branch always ends in an exception, because throw null
            // raises NullPointerException.
            if (alertDialog == null) {
                NullChecks.throwUninitialized("alertDialog");
                throw null;
            }

            alertDialog.dismiss();
            Log.e(mainActivity.logTag, "initializeMobileAdsSdk: Ad initialization failed");
        }

    }
}
