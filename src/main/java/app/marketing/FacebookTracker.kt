package app.marketing

import fbmanager.FacebookManager
import social.FacebookLogger

/**
 * Facebook's app id and client token (string resources; Facebook events are sent only when the app
 * id is set, read as appId or apiKey) and the manager holding the app-events logger the
 * application creates.
 */
object FacebookTracker {
    var appIdToken: String = ""

    var clientToken: String = ""

    var facebookManager: FacebookManager? = null

    val appId: String
        get() = appIdToken

    val apiKey: String
        get() = appIdToken

    /** The app-events logger; null until the application has set Facebook up. */
    val logger: FacebookLogger?
        get() = facebookManager?.eventsLogger

    val eventLogger: FacebookLogger?
        get() = logger
}
