package shared

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** A Facebook app-events logger for [context], for the given app id (null: the SDK's configured one). */
fun ChatInit(context: Context, applicationId: String?): AppEventsLogger = AppEventsLogger.newLogger(context, applicationId)
