// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the MoEngage builder: the app id and data centre the SDK is started with, as an SdkConfig.
package builder

import android.app.Application
import datacenter.DataCenter
import sdkcore.SdkConfig

class BaseAction(val application: Application, appId: String, dataCenter: DataCenter) {
    val initConfig: Any = SdkConfig(appId, dataCenter)
}
