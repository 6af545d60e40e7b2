/*
 * Fills each "%@" in order with the next value; surplus markers stay unchanged.
 */
package app.ui.util

fun String.formatPlaceholders(vararg values: Any): String {
    var result = this
    for (value in values) {
        result = result.replaceFirst("%@", value.toString())
    }
    return result
}
