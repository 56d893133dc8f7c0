/*
 * Logs a consent form error as a warning under MainActivity's log tag, as the error code and the
 * message joined by a colon. For example, code 2 with the message "timeout" is logged as "2:
 * timeout".
 */
package app.ui;

import android.util.Log;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;

import formerror.ConsentError;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentErrorLogger implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   public final MainActivity activity;

   public ConsentErrorLogger(MainActivity activity) {
      this.activity = activity;
   }

   public void onError(ConsentError formError) {
      MainActivity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      String format = "%s: %s";
      Object[] msgArray = new Object[]{Integer.valueOf(formError.errorCode), formError.message};
      // The array is copied only so it can be passed as the varargs list for the two %s
      // placeholders.
      String msg = String.format(format, Arrays.copyOf(msgArray, msgArray.length));
      Log.w(mainActivity.logTag, msg);
   }
}
