/*
 * Wraps the debugger log factory for the local repository's SDK instance and context. initialize
 * starts debugger logging only when the current log config has debug enabled. setLogConfig and
 * setSessionId pass their values through to the factory's instance.
 */
package debugger.logging

import app.debugger.DebuggerLogConfig
import app.json.DebuggerLogFactory
import app.logging.LogConfig
import app.network.serial.LocalRepository

class DebuggerLogManager(
    val localRepository: LocalRepository
) {
    fun initialize() {
        with(localRepository) {
            sdkInstance.logger.log { "initializing logging..." }

            // When enabled, the stored debugger log config is removed after the logger starts, and
            // the SDK config is then replaced with a new LogConfig.
            if (sdkInstance.config.logConfig.debugEnabled) {
                DebuggerLogFactory.create(sdkInstance, context).start()
                DebuggerLogFactory.get(sdkInstance, context).localRepository.dataStore.preferences
                    .remove("core_debugger_log_config")
                sdkInstance.config = sdkInstance.config.withLogConfig(LogConfig(0, false))
            } else {
                sdkInstance.logger.log(2) { "debug log disabled due to configuration" }
            }
        }
    }

    fun setLogConfig(debuggerLogConfig: DebuggerLogConfig) {
        with(localRepository) {
            DebuggerLogFactory.get(sdkInstance, context).setLogConfig(debuggerLogConfig)
        }
    }

    fun setSessionId(sessionId: String) {
        with(localRepository) {
            DebuggerLogFactory.get(sdkInstance, context).localRepository.dataStore.preferences.putString(
                "sdk_debugger_session_id",
                sessionId
            )
        }
    }
}
