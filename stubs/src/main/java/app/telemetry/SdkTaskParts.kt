// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log lines of the push-file cleanup, the log call with a line supplier that returns any value,
// and the in-app and tracking calls of the device-attribute task.
package app.telemetry

import android.content.Context
import android.util.Log
import app.sdk.model.AnalyticsEvent
import app.sdk.model.SdkInstance
import app.util.AppHelpers

object PlpComposables {
    val deleteErrorLog: () -> Any? = { "PushBase_Utils deleteCachedImages() : " }
    val blankFolderLog: () -> Any? = { "PushBase_Utils deleteCachedImages() : Campaign id is blank, will not delete images" }
    val skipDeleteLog: () -> Any? = { "PushBase_Utils deleteCachedImages() : Persistent notification, will not delete images" }
}

/** [action] is a line supplier: a Kotlin lambda or a decompiled kotlin.jvm.functions.Function0. */
@Suppress("UNCHECKED_CAST")
internal fun sdkinstance.SdkInstance.Logger.log(level: Int = 5, throwable: Throwable? = null, action: Any) {
    log(level, throwable) { (action as () -> Any?).invoke().toString() }
}

/** In-app messages are enabled while the SDK is enabled for the instance. */
internal fun AppHelpers.isInAppMessageEnabled(sdkInstance: SdkInstance, context: Context): Boolean = sdkInstance.remoteConfig.isAppEnabled

/** Tracks the event on the instance. */
internal fun AppHelpers.trackEvent(context: Context, analyticsEvent: AnalyticsEvent, sdkInstance: SdkInstance) {
    val attributes = analyticsEvent.attributes
    sdkInstance.trackedEvents.add(analyticsEvent.name to attributes.keys().asSequence().associateWith { attributes.opt(it) })
    Log.d("MoEngage", "Tracked " + analyticsEvent.name)
}
