package app.deeplink

/**
 * The link handler as its decompiled lambdas name it (DeepLinkAction: the clone-store switch;
 * ShortcutActions): the app's ButtonLinker, built per activity with the router, the store location
 * manager, the booking service and the preferences.
 */
typealias ComposeDestination = DeepLinkHandler
