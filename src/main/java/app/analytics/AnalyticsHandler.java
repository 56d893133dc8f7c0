package app.analytics;

/** Receives what an analytics call produces. */
public interface AnalyticsHandler {
}
