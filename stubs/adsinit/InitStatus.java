// Stand-in for the ad SDK: no ad service can be had here.
package adsinit;

import java.util.Map;

/** The state of each ad adapter after initialization. */
public final class InitStatus {
    private final Map<String, String> adapterStatusMap;

    public InitStatus(Map<String, String> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, String> getAdapterStatusMap() {
        return this.adapterStatusMap;
    }
}
