/*
 * Declares a one-method supplier that returns an AnalyticsEntry on each call.
 */
package app.analytics;

public interface ResultSupplier {
    AnalyticsEntry get();
}
