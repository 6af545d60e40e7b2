package app.text

import app.ui.util.formatPlaceholders as fillPlaceholders

/** The text with each "%@" filled by the next of [values] (app.ui.util.formatPlaceholders). */
fun String.formatPlaceholders(vararg values: Any): String = fillPlaceholders(*values)
