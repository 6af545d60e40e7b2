// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log lines of the device-attribute task, one per kind.
package app.sdk.attribute

class AttributeLogLambda(val owner: Any?, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_DeviceAttributeHandler deviceAttributeHandler() : Device attribute already sent, will not send again"
        1 -> "Core_DeviceAttributeHandler deviceAttributeHandler() : Device attribute will be sent"
        else -> "Core_DeviceAttributeHandler deviceAttributeHandler() : "
    }
}
