// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the event tracking helpers: whether the app is in the foreground, the byte size of an event and
// its storing on the instance.
package helpers

import android.content.Context
import model.AnalyticsEvent
import model.SdkInstance

object EventHelper {
    @JvmStatic
    @Volatile
    var isAppForeground: Boolean = false

    @JvmStatic
    fun byteSize(text: String): Int = text.toByteArray(Charsets.UTF_8).size

    @JvmStatic
    fun storeEvent(context: Context, event: AnalyticsEvent, sdkInstance: SdkInstance) {
        sdkInstance.trackedEvents.add(event.name to mapOf("dataPoint" to event.dataPoint))
    }
}
