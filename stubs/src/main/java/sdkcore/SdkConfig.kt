// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK instance's configuration the app fills before initialising: app id, push settings,
// environment.
package sdkcore

import datacenter.DataCenter
import sdkconfig.ClickHandler
import sdkconfig.NotificationMetaData

class SdkConfig(var appId: String, val dataCenter: DataCenter) {
    val push = PushConfig()
    var clickHandler: ClickHandler? = null
    val environmentConfig = EnvironmentConfig()

    class PushConfig {
        var metaData: NotificationMetaData? = null

        /** Whether the SDK leaves the push token unregistered (the app then registers none). */
        var isTokenRegistrationDisabled: Boolean = false
    }

    /** The environment the SDK sends to: "default" (by build type), "test" or "live". */
    class EnvironmentConfig {
        var environment: String = "default"
    }
}
