package app.notifications

/** The app's preference store under the name the notification prompt's callbacks give it. */
typealias NotificationsManaged = pricing.VennSharedPreferences
