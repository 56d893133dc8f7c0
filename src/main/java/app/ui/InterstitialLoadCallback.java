/*
 * Receives the result of loading an interstitial ad for MainActivity. On failure it logs the
 * error, clears the activity's stored ad and dismisses the loading dialog. On success it stores
 * the ad and dismisses the dialog. It then attaches an InterstitialContentCallback through the
 * ad's remote object, when one is present, and shows the ad.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;
import com.google.android.gms.internal.ads.ba;

import adcore.AdLoadError;
import adlog.AdLogger;
import interstitial.InterstitialAdBase;
import interstitial.InterstitialLoadHandler;
import remote.ContentCallbackWrapper;
import remote.RemoteAd;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialLoadHandler {
   public final MainActivity activity;

   public InterstitialLoadCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadFailed(AdLoadError adError) {
      MainActivity mainActivity = this.activity;
      Log.d(mainActivity.logTag, "Failed to load ad interstitial " + adError);
      // Clearing adHelper drops any ad the activity held from an earlier load.
      mainActivity.adHelper = null;
      AlertDialog alertDialog = mainActivity.alertDialog;
      // alertDialog must be set before the load finishes, or Kotlin's uninitialized-property
      // exception is thrown.
      if (alertDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         throw null;
      } else {
         alertDialog.dismiss();
      }
   }

   @Override
   public final void onLoaded(Object ad) {
      InterstitialAdBase interstitialAd = (InterstitialAdBase)ad;
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      MainActivity mainActivity = this.activity;
      mainActivity.adHelper = interstitialAd;
      AlertDialog alertDialog = mainActivity.alertDialog;
      // The ad is stored before this check, so it stays on the activity even if a missing dialog
      // makes the else branch throw.
      if (alertDialog != null) {
         alertDialog.dismiss();
         InterstitialAdBase currentAd = mainActivity.adHelper;
         if (currentAd != null) {
            InterstitialContentCallback fullScreenContentCallback = new InterstitialContentCallback(mainActivity);
            try {
               // The content callback is attached through the concrete ad's remote field. If that
               // field is null, no callback is set, but the ad is still shown.
               RemoteAd remoteAd = ((ba)currentAd).c;
               if (remoteAd != null) {
                  remoteAd.setContentCallback(new ContentCallbackWrapper(fullScreenContentCallback));
               }
            } catch (RemoteException e) {
               // A remote failure is only logged, and showing the ad still goes ahead.
               AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
            }
         }

         InterstitialAdBase readyAd = mainActivity.adHelper;
         if (readyAd != null) {
            readyAd.show(mainActivity);
         } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         throw null;
      }
   }
}
