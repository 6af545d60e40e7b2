// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// parameter checks.
package validation

object Checks {
    /** Throws IllegalArgumentException when [value] is null or empty. */
    fun requireValue(value: String?, name: String) {
        require(!value.isNullOrEmpty()) { "$name cannot be null or empty" }
    }
}
