// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK instance's configuration the app fills before initialising: app id, push settings,
// environment.
package sdkcore

import app.config.SavedEnvironment
import datacenter.DataCenter
import sdkconfig.ClickHandler
import sdkconfig.NotificationMetaData

class SdkConfig(var appId: String, val dataCenter: DataCenter) {
    val push = PushConfig()
    var clickHandler: ClickHandler? = null
    val environmentConfig = EnvironmentConfig()
    val storageSecurityConfig = StorageSecurityConfig()
    val networkRequestConfig = NetworkRequestConfig()

    class PushConfig {
        var metaData: NotificationMetaData? = null

        /** Whether the SDK leaves the push token unregistered (the app then registers none). */
        var isTokenRegistrationDisabled: Boolean = false
    }

    /** The environment the SDK sends to: DEFAULT (by build type), TEST or LIVE. */
    class EnvironmentConfig {
        var environment: SavedEnvironment = SavedEnvironment.DEFAULT
    }
}
