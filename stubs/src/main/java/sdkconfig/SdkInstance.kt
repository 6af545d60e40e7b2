// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance under the name the reports code uses, and a module integrated in the app.
package sdkconfig

typealias SdkInstance = sdkinstance.SdkInstance

/** A MoEngage module the app integrates: its name and version; hidden ones are not reported. */
class IntegratedModule(val name: String, val version: String, val hidden: Boolean)
