/*
 * Robolectric tests of the ConnectionTracker singleton, which stands between callers and
 * Context.bindService and unbindService. A tracked binding is stored in its connections map and
 * removed on unbind, while the shadow context records the real calls. An equal duplicate is
 * logged, a failed or stopped-package bind leaves no entry, and a connection marked
 * UntrackedServiceConnection passes straight through.
 */
package r2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import o2.UntrackedServiceConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConnectionTrackerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * getInstance returns one shared object, so its map outlives each test instance, and the tests
     * unbind whatever they leave tracked.
     */
    private val tracker = ConnectionTracker.getInstance()
    private val component = ComponentName(context.packageName, "CheatService")

    /**
     * Equal by name, so two objects with one name count as one key, which the duplicate test
     * needs; it is open so a subclass can add the untracked marker.
     */
    private open class Connection(val name: String) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {}
        override fun onServiceDisconnected(name: ComponentName) {}
        override fun equals(other: Any?) = other is Connection && other.name == name
        override fun hashCode() = name.hashCode()
    }

    /**
     * Sends an explicit intent, by default to a service in the app's own package, and returns the
     * tracker's result.
     */
    private fun bind(connection: ServiceConnection, to: ComponentName = component) =
        tracker.bindService(context, Intent().setComponent(to), connection, Context.BIND_AUTO_CREATE)

    @Test
    fun bindTracksUnbindForgetsAndTwiceIsHarmless() {
        assertSame(tracker, ConnectionTracker.getInstance())
        val connection = Connection("tracked")
        assertTrue(bind(connection))
        // The tracked connection maps to itself.
        assertSame(connection, tracker.connections[connection])
        tracker.unbindService(context, connection)
        assertFalse(tracker.connections.containsKey(connection))
        assertTrue(connection in shadowOf(context).unboundServiceConnections)
        // Unbinding a connection that is no longer tracked must return without throwing.
        tracker.unbindService(context, connection)
    }

    @Test
    fun anEqualSecondConnectionIsWarnedOfAndAFailedBindIsUntracked() {
        val first = Connection("same")
        bind(first)
        assertTrue(bind(Connection("same")))
        // single() fails unless exactly one warning was logged, so only the second, equal bind
        // produced a warning.
        assertTrue(ShadowLog.getLogsForTag("ConnectionTracker").single().msg.startsWith("Duplicate binding"))
        // Because both connections are equal, this removes the only entry under that name.
        tracker.unbindService(context, first)

        val unbindable = ComponentName(context.packageName, "Unbindable")
        // The shadow context then answers binds to this component with false.
        shadowOf(context).declareComponentUnbindable(unbindable)
        val failed = Connection("failed")
        assertFalse(bind(failed, unbindable))
        assertFalse(tracker.connections.containsKey(failed))
    }

    @Test
    fun aServiceInAStoppedPackageIsRefused() {
        val stopped = PackageInfo().apply {
            packageName = "stopped.pkg"
            applicationInfo = ApplicationInfo().apply { packageName = "stopped.pkg"; flags = ApplicationInfo.FLAG_STOPPED }
        }
        shadowOf(context.packageManager).installPackage(stopped)
        val connection = Connection("stopped")
        assertFalse(bind(connection, ComponentName("stopped.pkg", "CheatService")))
        // No binding reached the context, so the tracker refused before calling bindService.
        assertEquals(0, shadowOf(context).boundServiceConnections.size)
        assertEquals("Attempted to bind to a service in a STOPPED package.", ShadowLog.getLogsForTag("ConnectionTracker").single().msg)
    }

    @Test
    fun anUntrackedTypeIsBoundAndUnboundDirectly() {
        val connection = object : Connection("direct"), UntrackedServiceConnection {}
        assertTrue(bind(connection))
        assertFalse(tracker.connections.containsKey(connection))
        tracker.unbindService(context, connection)
        assertTrue(connection in shadowOf(context).unboundServiceConnections)
    }
}
