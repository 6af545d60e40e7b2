// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's instance holder; c is the default instance (null until the application has added one).
package ra

import instances.SdkInstanceManager
import sdkinstance.SdkInstance

object m {
    @JvmStatic
    val c: SdkInstance?
        get() = SdkInstanceManager.defaultInstance
}
