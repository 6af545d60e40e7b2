package formatting

import app.ui.util.formatPlaceholders

/** The theme text's placeholders filled with the values, as a hub calls it. */
object PlaceholderFormatter {
    @JvmStatic
    fun formatPlaceholders(text: String, vararg values: Any): String = text.formatPlaceholders(*values)
}
