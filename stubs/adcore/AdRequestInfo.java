// Stand-in for the ad SDK: no ad service can be had here.
package adcore;

import adoptions.AdOptions;

/** An ad request. */
public final class AdRequestInfo {
    public final AdOptions options;

    public AdRequestInfo(AdOptions options) {
        this.options = options;
    }
}
