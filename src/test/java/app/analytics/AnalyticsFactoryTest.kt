/*
 * Checks that AnalyticsFactory.create stores the given int and handler, and that every result,
 * whatever its int, shares the factory's one pool.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AnalyticsFactoryTest {
    @Test
    fun createHoldsTheCodeTheHandlerAndTheSharedPool() {
        val handler = object : AnalyticsHandler {}
        val first = AnalyticsFactory.create(7, handler)
        assertEquals(7, first.value.value)
        assertSame(handler, first.handler)
        assertSame(AnalyticsFactory.pool, first.pool)
        assertSame(first.pool, AnalyticsFactory.create(8, handler).pool)
    }
}
