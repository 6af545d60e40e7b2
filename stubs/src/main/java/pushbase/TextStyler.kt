// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push module's set-up job for a new SDK instance (kind 8): it takes over the push settings
// the app gave the builder.
package pushbase

import builder.BaseAction
import sdkcore.SdkConfig
import sdkinstance.SdkInstance

class TextStyler(val kind: Int, val builder: BaseAction, val instance: SdkInstance) : Runnable {
    override fun run() {
        val pushConfig = (builder.initConfig as SdkConfig).push
        instance.initConfig.push.metaData = pushConfig.metaData
    }
}
