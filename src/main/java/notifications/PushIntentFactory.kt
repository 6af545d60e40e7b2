package notifications

/** The scheduled-notification intents under the name the config handler gives them. */
typealias PushIntentFactory = app.notifications.ScheduledPushIntents
