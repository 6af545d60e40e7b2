// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the debugger log handler of each SDK instance (one per instance id): started by the log manager,
// it keeps the debugger's log config and reaches the instance's local storage.
package app.json

import android.content.Context
import app.debugger.DebuggerLogConfig
import app.network.serial.LocalRepository
import sdkinstance.SdkInstance

object DebuggerLogFactory {
    private val handlers = HashMap<String, Handler>()

    @JvmStatic
    fun get(sdkInstance: SdkInstance, context: Context): Handler = synchronized(handlers) {
        handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { Handler(LocalRepository(context, sdkInstance, 0)) }
    }

    @JvmStatic
    fun create(sdkInstance: SdkInstance, context: Context): Handler = get(sdkInstance, context)

    class Handler(val localRepository: LocalRepository) {
        var isStarted = false
            private set
        var logConfig: DebuggerLogConfig? = null
            private set

        fun start() {
            isStarted = true
        }

        fun setLogConfig(config: DebuggerLogConfig) {
            logConfig = config
        }
    }
}
