package o2;

import android.content.ServiceConnection;

/** A service connection that ConnectionTracker binds and unbinds without tracking it. */
public interface UntrackedServiceConnection extends ServiceConnection {
}
