// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK instances (instances.SdkInstanceManager) under the name the event code uses.
package sdkstate

typealias SdkInstances = instances.SdkInstanceManager
