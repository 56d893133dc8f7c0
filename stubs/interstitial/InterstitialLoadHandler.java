// Stand-in for the ad SDK: no ad service can be had here.
package interstitial;

import adcore.AdLoadError;

/** Told whether an interstitial loaded. */
public abstract class InterstitialLoadHandler {
    public abstract void onLoadFailed(AdLoadError adError);

    public abstract void onLoaded(Object ad);
}
