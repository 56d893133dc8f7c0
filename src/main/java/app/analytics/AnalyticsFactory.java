/*
 * Creates Analytics objects that each wrap the given integer code in an IntValue and all share one
 * static pool built with the argument 3.
 */
package app.analytics;

import pools.ObjectPool;
import values.IntValue;

public abstract class AnalyticsFactory {
    public static final ObjectPool pool = new ObjectPool(3);

    public static Analytics create(int code, AnalyticsHandler handler) {
        IntValue value = new IntValue(code);
        ObjectPool sharedPool = AnalyticsFactory.pool;
        return new Analytics(value, handler, sharedPool);
    }
}
