/*
 * Handles a failed consent information update. The error code and message are logged as a warning
 * under MainActivity's log tag. The activity's consent information is then asked whether ads may
 * be requested.
 */
package app.ui;

import android.util.Log;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;

import formerror.ConsentError;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateListener {
   public final MainActivity activity;

   public ConsentUpdateListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onConsentInfoUpdateFailure(ConsentError formError) {
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      String format = "%s: %s";
      // A null error is tolerated: both values become null, and the logged line reads "null:
      // null".
      Object[] msgArray = new Object[]{formError != null ? Integer.valueOf(formError.errorCode) : null, formError != null ? formError.message : null};
      String msg = String.format(format, Arrays.copyOf(msgArray, msgArray.length));
      Log.w(mainActivity.logTag, msg);
      ConsentInformation consentInformation = mainActivity.consentInformation;
      // consentInformation must be set before this callback runs, or Kotlin's
      // uninitialized-property exception is thrown.
      if (consentInformation == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
         throw null;
      } else {
         consentInformation.canRequestAds();
      }
   }
}
