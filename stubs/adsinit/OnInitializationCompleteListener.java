// Stand-in for the ad SDK: no ad service can be had here.
package adsinit;

/** Told when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitStatus initializationStatus);
}
