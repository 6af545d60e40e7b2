// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's event handler, which the task hub's kind 8 (app.dispatch.RunnableTask) asks for and
// hands one event: the event is added to the instance's tracked events, as tasks.SdkTask does.
package provider

import android.content.Context
import attributes.EventProperties
import sdkinstance.SdkInstance

fun DebuggerLogFactory.getEventHandler(sdkInstance: SdkInstance): InstanceEventHandler = InstanceEventHandler(sdkInstance)

class InstanceEventHandler(val sdkInstance: SdkInstance) {
    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        sdkInstance.trackedEvents += eventName to properties.attributes.toMap()
    }
}
