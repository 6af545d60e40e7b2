// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance (sdkinstance.SdkInstance) under the name the push modules use.
package Pa

typealias w_2 = sdkinstance.SdkInstance
