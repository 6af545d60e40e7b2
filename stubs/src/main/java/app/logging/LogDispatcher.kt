// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log call with its defaults bridge (level 0 verbose, 1 error, 2 warning, 3 info, 4 debug;
// the last argument is the mask of the arguments left at their defaults), the remote log manager and its messages.
package app.logging

import android.content.Context
import app.remotelog.RemoteLogState
import app.sdk.SdkInstance

object LogDispatcher {
    @JvmStatic
    fun log(logger: sdkinstance.SdkInstance.Logger, level: Int, throwable: Throwable?, data: Function0<*>?, message: Function0<*>, mask: Int) {
        logger.log(if (level == 0) 5 else level, throwable) { message().toString() }
    }
}

/** Attaches a remote logger to an instance once, and keeps the stored remote log state in force. */
class RemoteLogManager {
    /** The remote log state each instance had synced. */
    val syncedStates: MutableMap<SdkInstance, RemoteLogState> = java.util.Collections.synchronizedMap(HashMap())

    fun attachRemoteLogger(sdkInstance: SdkInstance, context: Context) {
        adapters[sdkInstance] = sdkInstance.logger
    }

    fun syncRemoteLogState(sdkInstance: SdkInstance, context: Context) {
        val state = app.provider.CoreInstanceProvider.getRepository(sdkInstance, context).remoteLogState
        if (state != null) {
            syncedStates[sdkInstance] = state
            if (state.isEnabled) attachRemoteLogger(sdkInstance, context) else adapters.remove(sdkInstance)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = RemoteLogManager()

        @JvmField
        val lock = Any()

        /** The logger attached to each instance. */
        @JvmField
        val adapters: MutableMap<SdkInstance, Any> = java.util.Collections.synchronizedMap(HashMap())
    }
}

/** The remote log manager's log lines. */
object RemoteLogMessages {
    @JvmField
    val CONFIG_CHECK: Function0<String> = { "Core_RemoteLogManager setupLogger() : checking remote log config" }

    @JvmField
    val SETUP_ERROR: Function0<String> = { "Core_RemoteLogManager setupLogger() : " }
}
