/*
 * A SettingValue holding a chosen string and its allowed options, with equality based on both
 * fields.
 */
package app.settings

class Show(val value: String, val possibleValues: List<String>) : SettingValue() {

    /**
     * Keeps the same option list and replaces only the chosen value.
     */
    fun withValue(value: String) = Show(value, possibleValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Show) return false

        if (value != other.value) return false
        if (possibleValues != other.possibleValues) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Combines both fields with multiplier 31, so equal objects hash equally.
        result = 31 * result + (possibleValues.hashCode())
        return result
    }

    override fun toString(): String {
        return "Show(value=$value, possibleValues=${possibleValues})"
    }
}
