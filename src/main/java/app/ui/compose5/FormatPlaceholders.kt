/*
 * Fills "%@" placeholders left to right with the values' text.
 */
package app.ui.compose5

fun String.formatPlaceholders(vararg values: Any): String {
    var result = this

    values.forEach { argument ->
        result = result.replaceFirst("%@", argument.toString())
    }

    return result
}
