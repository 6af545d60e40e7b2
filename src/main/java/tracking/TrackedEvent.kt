package tracking

typealias TrackedEvent = event.AnalyticsEvent
