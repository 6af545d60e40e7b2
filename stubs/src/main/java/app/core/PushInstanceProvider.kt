// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push module's per-instance parts: its controller, which takes the push payloads, its repository
// and local store, the handler of a clicked push's intent and its log lines.
package app.core

import android.content.Context
import android.os.Bundle
import app.sdk.SdkInstance

object PushInstanceProvider {
    @JvmStatic
    fun getController(sdkInstance: SdkInstance): PushController = PushController(sdkInstance)

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): PushRepository = PushRepository(sdkInstance)
}

/** Takes the push payloads of one instance and keeps them on it, in order. */
class PushController(private val sdkInstance: SdkInstance) {
    fun onPushPayload(context: Context, payload: Bundle) {
        sdkInstance.receivedPushes.add(payload.keySet().associateWith { payload.get(it).toString() })
    }
}

class PushRepository(sdkInstance: SdkInstance) {
    val localStore = PushLocalStore(sdkInstance)
}

/** The push module's stored state: whether the SDK is enabled for the instance. */
class PushLocalStore(private val sdkInstance: SdkInstance) {
    fun isSdkEnabled(): Boolean = sdkInstance.remoteConfig.isAppEnabled
}

/** Handles the intent of a clicked push: its extras are tracked as a notification click on the instance. */
class PushIntentHandler(val sdkInstance: SdkInstance, private val kind: Int) {
    fun processExtras(context: Context, extras: Bundle) {
        sdkInstance.trackedEvents.add("NOTIFICATION_CLICKED_MOE" to extras.keySet().associateWith { extras.get(it) })
    }
}

/** The intent handler's log lines: 2 when the SDK is disabled, 3 on an error. */
class PushLogMessage(val handler: PushIntentHandler, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            2 -> "PushBase_IntentHandler processExtras() : SDK disabled"
            else -> "PushBase_IntentHandler processExtras() : "
        }
}
