/*
 * Wraps Context.bindService and unbindService through one process-wide instance and records which
 * ServiceConnections it has bound. bindService refuses packages marked stopped and sends
 * UntrackedServiceConnection instances straight to the context. For any other connection it adds a
 * map entry before binding and drops it again when binding fails or throws. unbindService uses
 * that map to choose how to unbind: tracked connections are unbound and removed, anything else is
 * unbound directly with common exceptions ignored.
 */
package r2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import o2.UntrackedServiceConnection;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * Maps each tracked connection to itself; an entry means a bind through this tracker succeeded
     * or is under way and unbindService has not yet run for it.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking. instance is volatile, so a thread skipping the lock still sees a fully
     * built instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * Short form that labels the caller by the context's class name, which appears only in the
     * duplicate-binding warning, and passes no executor.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindService(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Untracked-type connections and unknown ones are unbound directly. The listed exceptions
        // are swallowed, so unbinding twice is harmless.
        if (serviceConnection instanceof UntrackedServiceConnection || !connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            try {
                // The stored value is the connection first put in under this key, which is the one
                // the context was bound with.
                context.unbindService((ServiceConnection) connections.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        } finally {
            // Removing in finally drops the entry even if unbinding throws something not caught
            // above.
            connections.remove(serviceConnection);
        }
    }

    public final boolean bindService(Context context, String source, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // FLAG_STOPPED marks an application in the stopped state, and binding there is
                // refused with false; an unknown package just falls through and the bind is
                // attempted.
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // Untracked-type connections bypass the map, so unbindService unbinds them without a lookup.
        if (serviceConnection instanceof UntrackedServiceConnection) {
            // The executor overload exists from API 29 (Q); below that, or with no executor, the
            // plain overload is used and the executor is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                return context.bindService(intent, serviceConnection, flags);
            }
            return context.bindService(intent, flags, executor, serviceConnection);
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // putIfAbsent returns the earlier value, so binding the same object twice gets itself back
        // and logs nothing; the warning fires only when a different but equal connection is
        // already tracked.
        ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (!(existing == null || serviceConnection == existing)) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, source, intent.getAction()}));
        }
        boolean bound;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        } catch (Throwable error) {
            // The entry is undone before rethrowing, so a failed bind leaves no record and a later
            // unbindService takes the direct path.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw error;
        }
        // A false result means the system did not bind, so the entry is dropped the same way.
        if (!bound) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bound;
    }
}
