// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the runnable the SDK queues on an instance's task handler. Kind 8 tracks an event on the instance
// (added to its tracked events); the push-token form hands a token over to the instance.
package Ba

import android.content.Context
import attributes.EventProperties
import sdkinstance.SdkInstance

class q_2 private constructor(
    private val instance: SdkInstance,
    private val context: Context,
    private val eventName: String?,
    private val properties: EventProperties?,
    private val token: String?,
    private val source: String?,
    private val kind: Int,
) : Runnable {

    constructor(instance: SdkInstance, context: Context, eventName: String, properties: EventProperties, kind: Int) :
        this(instance, context, eventName, properties, null, null, kind)

    constructor(context: Context, controller: yb.e_2, token: String, source: String) :
        this(controller.a, context, null, null, token, source, -1)

    override fun run() {
        if (kind == 8) {
            instance.trackedEvents += eventName!! to properties!!.attributes.toMap()
        } else {
            instance.logger.log(3) { "Push token from $source" }
            instance.pushToken = token
        }
    }
}
