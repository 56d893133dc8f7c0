package com.google.android.gms.internal.measurement;

import app.analytics.AnalyticsHandler;
import pools.ObjectPool;
import values.IntValue;

/** What AnalyticsFactory.create gives: the value, handler and pool it is built with. */
public final class c_2 {
    public final IntValue value;
    public final AnalyticsHandler handler;
    public final ObjectPool pool;

    public c_2(IntValue value, AnalyticsHandler handler, ObjectPool pool) {
        this.value = value;
        this.handler = handler;
        this.pool = pool;
    }
}
