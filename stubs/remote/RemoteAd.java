// Stand-in for the ad SDK: no ad service can be had here.
package remote;

import android.os.RemoteException;

/** The ad's remote side, which holds its content callback. */
public final class RemoteAd {
    public ContentCallbackWrapper callback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
