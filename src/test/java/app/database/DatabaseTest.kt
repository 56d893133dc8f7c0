/*
 * Robolectric tests of the database layer. They cover how DatabaseBuilder files migrations, how
 * SharedSqlStatement lends its one cached statement, how SqliteQuery pools itself by capacity, and
 * how bindTo binds each slot by type. Statement work runs off the main thread, because
 * AppDatabase.assertNotMainThread throws there.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import framework.CompiledStatement
import framework.SqliteHandle
import migration.SchemaMigration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.TreeMap
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun addMigrationsGroupsByStartThenEndAndReplacesASameVersionOne() {
        val builder = DatabaseBuilder(context, "cheats.db")
        val oneToTwo = SchemaMigration(1, 2)
        val oneToThree = SchemaMigration(1, 3)
        val twoToThree = SchemaMigration(2, 3)
        // The migrations are added out of order, yet the end versions under 1 list as 2 then 3,
        // and every start and end version is recorded.
        builder.addMigrations(oneToThree, oneToTwo, twoToThree)
        assertEquals(setOf(1, 2, 3), builder.migrationVersions)
        assertEquals(listOf(2, 3), (builder.migrationContainer.migrations[1] as TreeMap<*, *>).keys.toList())
        assertSame(twoToThree, (builder.migrationContainer.migrations[2] as TreeMap<*, *>)[3])

        val again = SchemaMigration(1, 2)
        // A second 1 to 2 migration replaces the first and logs exactly one override warning under
        // ROOM.
        builder.addMigrations(again)
        assertSame(again, (builder.migrationContainer.migrations[1] as TreeMap<*, *>)[2])
        assertTrue(ShadowLog.getLogsForTag("ROOM").single().msg.startsWith("Overriding migration"))
    }

    /**
     * Runs block on a new single-thread executor and waits for it, since acquire refuses the main
     * thread.
     */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun sharedStatementIsLentToOneUserAtATime() {
        val database = AppDatabase(context, "cheats.db", 1)
        val statement = object : SharedSqlStatement(database) {
            override fun createQuery() = "SELECT ?"
        }
        assertThrows(IllegalStateException::class.java) { statement.acquire() }

        val cached = offMainThread { statement.acquire() }
        // While the cached statement is out, another acquire compiles a separate one.
        val fresh = offMainThread { statement.acquire() }
        assertNotSame(cached, fresh)
        // Releasing the fresh one leaves the cached one lent out.
        statement.release(fresh)
        assertNotSame(cached, offMainThread { statement.acquire() })
        statement.release(cached)
        val next: CompiledStatement = offMainThread { statement.acquire() }
        // Once released, the cached statement is lent again.
        assertSame(cached, next)
        next.statement.bindString(1, "works")
        assertEquals("works", next.statement.simpleQueryForString())
        database.close()
    }

    @Test
    fun obtainTakesTheSmallestLargeEnoughPooledQueryAndReleaseTrimsThePool() {
        SqliteQuery.pool.clear()
        SqliteQuery.obtain("a", 2).release()
        val five = SqliteQuery.obtain("b", 5)
        five.release()
        // Needs 3 slots: of pooled capacities 2 and 5, the smallest that fits is 5. That query is
        // reused with its count and SQL replaced, leaving only 2 pooled.
        val taken = SqliteQuery.obtain("SELECT ?", 3)
        assertSame(five, taken)
        assertEquals(3, taken.count)
        assertEquals("SELECT ?", taken.sql)
        assertEquals(listOf(2), SqliteQuery.pool.keys.toList())

        (1..16).map { SqliteQuery(it) }.forEach { it.release() }
        assertEquals((1..10).toList(), SqliteQuery.pool.keys.toList())
    }

    @Test
    fun bindToBindsEachArgumentByItsType() {
        val query = SqliteQuery.obtain("SELECT quote(?1) || ',' || quote(?2) || ',' || quote(?3) || ',' || quote(?4) || ',' || quote(?5)", 5)
        query.bindNull(1)
        query.bindLong(2, 7)
        // Slots 3 and 5 are typed by hand; the expected quote output shows type 3 reads doubles
        // and type 5 reads blobs.
        query.types[3] = 3
        query.doubles[3] = 2.5
        query.bindString("x", 4)
        query.types[5] = 5
        query.blobs[5] = byteArrayOf(1, 2)
        SQLiteDatabase.create(null).use { database ->
            val statement = database.compileStatement(query.sql)
            query.bindTo(SqliteHandle(statement))
            assertEquals("NULL,7,2.5,'x',X'0102'", statement.simpleQueryForString())
        }
    }
}
