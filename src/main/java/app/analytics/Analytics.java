/*
 * Holds what AnalyticsFactory.create builds, and none of it changes after construction;
 * AnalyticsFactoryTest expects pool to be one shared instance across calls.
 */
package app.analytics;

import pools.ObjectPool;
import values.IntValue;

/** What AnalyticsFactory.create gives: the value, handler and pool it is built with. */
public final class Analytics {
    public final IntValue value;
    public final AnalyticsHandler handler;
    public final ObjectPool pool;

    public Analytics(IntValue value, AnalyticsHandler handler, ObjectPool pool) {
        this.value = value;
        this.handler = handler;
        this.pool = pool;
    }
}
