// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance (sdkinstance.SdkInstance) under the name the SDK's caches and modules use.
package app.sdk

typealias SdkInstance = sdkinstance.SdkInstance
