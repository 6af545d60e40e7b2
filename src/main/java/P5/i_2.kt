package P5

import app.ui.util.formatPlaceholders

/** Label text helpers under their obfuscated name. */
object i_2 {
    /** The pattern with its "%@" marker filled with value. */
    @JvmStatic
    fun Q(pattern: String, value: String): String? = pattern.formatPlaceholders(value)
}
