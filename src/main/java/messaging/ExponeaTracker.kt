package messaging

/** Exponea's tracker state (app.exponea.ExponeaTracker) under the name this package's callers use. */
typealias ExponeaTracker = app.exponea.ExponeaTracker
