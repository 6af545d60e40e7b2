package fbmanager

import com.facebook.appevents.AppEventsLogger

/** Holds the app-events logger the application creates when Facebook is configured. */
class FacebookManager {
    var eventsLogger: AppEventsLogger? = null
}
