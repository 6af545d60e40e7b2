// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the app id an SDK instance reports under, and whether it is a debug instance.
package sdkinstance

class SdkCredentials(val appId: String, val isDebug: Boolean)
