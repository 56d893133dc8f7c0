// Stand-in for the ad SDK: no ad service can be had here.
package adlog;

import android.util.Log;

/** The ad SDK's log. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
