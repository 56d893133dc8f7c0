// Stand-in for the ad SDK: no ad service can be had here.
package adoptions;

/** Options of an ad request. */
public final class AdOptions {
    public final int flags;

    public AdOptions(int flags) {
        this.flags = flags;
    }
}
