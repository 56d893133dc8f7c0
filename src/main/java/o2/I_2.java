package o2;

import android.content.ServiceConnection;

/** A service connection that ConnectionTracker binds and unbinds without tracking it. */
public interface I_2 extends ServiceConnection {
}
