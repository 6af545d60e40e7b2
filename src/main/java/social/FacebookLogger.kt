package social

import com.facebook.appevents.AppEventsLogger

/** Facebook's app-events logger. */
typealias FacebookLogger = AppEventsLogger
