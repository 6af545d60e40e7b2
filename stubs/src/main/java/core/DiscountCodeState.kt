// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's default instance (the first one the application added); null while MoEngage is off.
package core

import instances.SdkInstanceManager
import sdkinstance.SdkInstance

object DiscountCodeState {
    val sdkInstance: SdkInstance?
        get() = SdkInstanceManager.defaultInstance
}
