package app.analytics;

/** One analytics entry, as a ResultSupplier gives it. */
public interface AnalyticsEntry {
}
