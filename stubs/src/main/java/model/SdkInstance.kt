// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance (sdkinstance.SdkInstance) under the name the analytics tracker uses.
package model

typealias SdkInstance = sdkinstance.SdkInstance
