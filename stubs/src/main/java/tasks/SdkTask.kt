// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the job that tracks an event on an SDK instance (kind 8): the event is added to the instance's
// tracked events.
package tasks

import android.content.Context
import attributes.EventProperties
import sdkinstance.SdkInstance

class SdkTask(
    val instance: SdkInstance,
    val context: Context,
    val eventName: String,
    val properties: EventProperties,
    val kind: Int,
) : Runnable {
    override fun run() {
        instance.trackedEvents += eventName to properties.attributes.toMap()
    }
}
