// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core's logout handler of one SDK instance.
package app.dispatch

import sdkinstance.SdkInstance

class LogoutHandler(val sdkInstance: SdkInstance)
