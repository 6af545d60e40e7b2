package app.marketing

/**
 * The AppsFlyer dev key the application starts AppsFlyer with (string resource; empty leaves
 * AppsFlyer off). The trackers read it as devKey or apiKey: the same key.
 */
object AppsFlyerTracker {
    var appFlyerToken: String = ""

    val devKey: String
        get() = appFlyerToken

    val apiKey: String
        get() = appFlyerToken
}
