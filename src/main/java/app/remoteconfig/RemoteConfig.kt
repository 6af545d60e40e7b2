/*
 * Immutable snapshot of remote settings: an app-enabled flag, module and network status,
 * per-feature configs and a sync interval. withLogConfig returns a copy in which only the log
 * config is replaced and leaves the original unchanged; it is static so Java callers can reach it.
 */
package app.remoteconfig

import app.analytics.AnalyticsConfig
import app.log.SdkHelpers
import app.module.ModuleStatus
import app.push.PushConfig
import app.telemetry.RttConfig
import app.tracking.LogConfig
import core.event.DataTrackingRules

data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: ModuleStatus,
    val dataTrackingConfig: DataTrackingRules,
    val analyticsConfig: AnalyticsConfig,
    val pushConfig: PushConfig,
    val logConfig: LogConfig,
    val rttConfig: RttConfig,
    val inAppConfig: SdkHelpers,
    val networkConfig: ModuleStatus,
    val syncInterval: Long
) {

    companion object {
        @JvmStatic
        fun withLogConfig(config: RemoteConfig, logConfig: LogConfig): RemoteConfig {
            return config.copy(logConfig = logConfig)
        }
    }
}
