// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a user attribute as the SDK tracks it: its name, value and type.
package app.sdk.model

class UserAttribute(val name: String, val value: Any?, val type: AttributeType)

enum class AttributeType { GENERAL, DEVICE, TIMESTAMP, LOCATION }
