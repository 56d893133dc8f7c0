// Stand-in for the ad SDK: no ad service can be had here. A load with a well-formed ad unit id
// yields an interstitial on the main thread; a malformed one fails as an invalid request.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ba;

import adcore.AdLoadError;
import adcore.AdRequestInfo;

public abstract class InterstitialAdBase {
    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequestInfo request, InterstitialLoadHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only the id's form decides here; a real load fetches an ad and can fail otherwise.
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
            main.post(() -> handler.onLoaded(new ba()));
        } else {
            main.post(() -> handler.onLoadFailed(new AdLoadError(AdLoadError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId)));
        }
    }
}
