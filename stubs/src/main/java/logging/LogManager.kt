// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log manager, which puts an instance's log settings in force from the SDK debugger's stored log
// config (while it is on and not expired) or from the remote configuration; and the log utilities' state
// (the level names).
package logging

import android.content.Context
import app.logging.LogConfig
import debugger.ConfigSource
import provider.DebuggerLogFactory
import sdkinstance.SdkInstance

object LogManager {
    fun refreshLogConfig(sdkInstance: SdkInstance, source: ConfigSource, context: Context) {
        val logConfig = when (source) {
            ConfigSource.SDK_DEBUGGER -> {
                val stored = DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.getDebuggerLogConfig()
                if (!stored.isEnabled || stored.expiryTime <= System.currentTimeMillis()) return
                LogConfig(stored.level, true)
            }
            ConfigSource.REMOTE_CONFIG -> sdkInstance.remoteConfig.logConfig
        }
        sdkInstance.config = sdkInstance.config.withLogConfig(logConfig)
    }
}

object LogUtils {
    @JvmField
    val state: Map<Int, String> = mapOf(1 to "ERROR", 2 to "WARN", 3 to "INFO", 4 to "DEBUG", 5 to "VERBOSE")
}
