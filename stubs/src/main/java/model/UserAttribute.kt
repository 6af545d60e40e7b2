// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one user attribute (name, value and the kind of value it is).
package model

class UserAttribute(val name: String, val values: Any?, val category: AttributeCategory)

/** The kinds of value a user attribute holds. */
enum class AttributeCategory { GENERAL, TIMESTAMP, LOCATION }
