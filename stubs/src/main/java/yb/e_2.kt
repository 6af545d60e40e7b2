// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push-token controller of an SDK instance (a is the instance).
package yb

import sdkinstance.SdkInstance

class e_2(@JvmField val a: SdkInstance) {
    companion object {
        @JvmStatic
        fun a(instance: SdkInstance): e_2 = e_2(instance)
    }
}
