// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance (sdkinstance.SdkInstance) under the name the device-attribute task uses.
package app.sdk.model

typealias SdkInstance = sdkinstance.SdkInstance
