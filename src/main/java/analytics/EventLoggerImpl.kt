package analytics

import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger

/** facebook-core's internal app events logger under the name the adapter calls. */
class EventLoggerImpl(private val logger: InternalAppEventsLogger) {
    fun logImplicitly(bundle: Bundle?, eventName: String?) = logger.logEventImplicitly(eventName, bundle)
}
