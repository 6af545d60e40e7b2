package app.links

/** The app's link handler (the activity's DeepLinkHandler). */
typealias AppLinkHandler = app.deeplink.DeepLinkHandler
