// Stand-in for the ad SDK: no ad service can be had here.
package remote;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Carries a full-screen content callback to the ad's remote side. */
public final class ContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
