// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's event handler, which the task hub's kind 8 (app.dispatch.RunnableTask) asks for and
// hands one event: the event is added to the instance's tracked events, as tasks.SdkTask does, unless
// the tracking rules that the instance's initialisation (kind 1) applied blacklist it.
package provider

import android.content.Context
import attributes.EventProperties
import core.event.DataTrackingRules
import sdkinstance.SdkInstance

fun DebuggerLogFactory.getEventHandler(sdkInstance: SdkInstance): InstanceEventHandler = InstanceEventHandler(sdkInstance)

private val trackingRules = java.util.Collections.synchronizedMap(java.util.WeakHashMap<SdkInstance, DataTrackingRules>())

class InstanceEventHandler(val sdkInstance: SdkInstance) {
    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        if (trackingRules[sdkInstance]?.blackListedEvents?.contains(eventName) == true) return
        sdkInstance.trackedEvents += eventName to properties.attributes.toMap()
    }

    fun applyTrackingConfig(context: Context, rules: DataTrackingRules) {
        trackingRules[sdkInstance] = rules
    }
}
