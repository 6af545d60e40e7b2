// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the initializer of one SDK instance's modules.
package core

import sdkinstance.SdkInstance

class Initializer(val sdkInstance: SdkInstance)
