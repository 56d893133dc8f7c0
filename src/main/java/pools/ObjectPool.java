/*
 * Holds only its capacity; AnalyticsFactory shares one instance.
 */
package pools;

/** A pool of reusable objects, built with its capacity. */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
