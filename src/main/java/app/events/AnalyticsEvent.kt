package app.events

/** The analytics SDK's stored event under the name the batch upload (app.storage.EventBatcher) gives it. */
typealias AnalyticsEvent = event.OmetriaEvent
