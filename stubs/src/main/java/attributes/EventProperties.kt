// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the attributes of a tracked event; the app passes an empty set (kind 9) and whether the event
// counts as a user interaction.
package attributes

class EventProperties(val kind: Int, val isInteractive: Boolean) {
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    /** Sets one attribute (value first, then its name, as the app calls it). */
    fun put(value: Any?, key: String): EventProperties {
        attributes[key] = value
        return this
    }

    /** Adds one attribute (value first, then its name, as the app calls it). */
    fun addAttribute(value: Any?, key: String): EventProperties = put(value, key)
}
