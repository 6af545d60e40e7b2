package tracking

/** The app's analytics tracker (app.analytics.AnalyticsTracker) under the basket cells' name. */
typealias EventTracker = app.analytics.AnalyticsTracker
