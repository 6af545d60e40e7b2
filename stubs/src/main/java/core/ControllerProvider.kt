// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core controller of an SDK instance: sets user attributes on it and resets the user.
package core

import android.content.Context
import model.UserAttribute
import sdkinstance.SdkInstance

object ControllerProvider {
    private val controllers = HashMap<SdkInstance, Controller>()

    @Synchronized
    fun controllerFor(sdkInstance: SdkInstance): Controller = controllers.getOrPut(sdkInstance) { Controller(sdkInstance) }

    class Controller(val sdkInstance: SdkInstance) {
        val attributeHandler = AttributeHandler(sdkInstance)

        /** Sets [attribute] on the instance. */
        fun track(context: Context, attribute: UserAttribute) {
            sdkInstance.userAttributes[attribute.name] = attribute.values
        }

        /** Logs the user out of the instance: the attributes set so far are cleared. */
        fun reset(context: Context) {
            sdkInstance.userAttributes.clear()
        }
    }

    /** Sets user attributes through the instance's task handler; [a] is the instance. */
    class AttributeHandler(@JvmField val a: SdkInstance)
}
