// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names.
package sdkcore

typealias SdkInstance = sdkinstance.SdkInstance
