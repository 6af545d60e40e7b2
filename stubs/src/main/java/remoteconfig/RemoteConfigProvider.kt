// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's remote configuration, which is the app's app.remoteconfig.RemoteConfig; before the first
// sync it is the default one (SDK enabled).
package remoteconfig

import app.analytics.AnalyticsConfig
import app.log.SdkHelpers
import app.logging.LogConfig
import app.module.ModuleStatus
import app.push.PushConfig
import app.remoteconfig.RemoteConfig
import app.telemetry.RttConfig
import core.event.DataTrackingRules

/** A configuration with the SDK's defaults (log level 5 and off, no periodic sync), the SDK on or off. */
fun RemoteConfigProvider(isSdkEnabled: Boolean): RemoteConfig =
    RemoteConfig(isSdkEnabled, ModuleStatus(), DataTrackingRules(), AnalyticsConfig(), PushConfig(), LogConfig(5, false), RttConfig(), SdkHelpers(0), ModuleStatus(), 0L)

/** The configuration before the first sync: the SDK enabled. */
fun RemoteConfig.Companion.defaultConfig(): RemoteConfig = RemoteConfigProvider(true)
