package app.ui;

import android.util.Log;

import com.cymerex.cheatcodeforindianbikedriving3d.MainActivity;

import java.util.Arrays;

import consent.ConsentInfo;
import formerror.ConsentError;
import runtime.NullChecks;

public final class ConsentUpdateListener {
   public final MainActivity activity;

   public ConsentUpdateListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onConsentInfoUpdateFailure(ConsentError formError) {
      int defaultIndex = MainActivity.DEFAULT_INDEX;
      MainActivity mainActivity = this.activity;
      NullChecks.checkParameter(mainActivity, "this$0");
      String format = "%s: %s";
      // A null error still gets logged, as "null: null".
      Object[] msgArray = new Object[]{formError != null ? Integer.valueOf(formError.errorCode) : null, formError != null ? formError.message : null};
      String msg = String.format(format, Arrays.copyOf(msgArray, msgArray.length));
      Log.w(mainActivity.logTag, msg);
      // The consent check runs after every failure. If consentInformation is unset, this throws
      // instead.
      ConsentInfo consentInformation = mainActivity.consentInformation;
      if (consentInformation == null) {
         NullChecks.throwUninitialized("consentInformation");
         throw null;
      } else {
         consentInformation.check();
      }
   }
}
