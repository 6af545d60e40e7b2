package app.ui.support

import common.parseColorOrDefault

/** parseColorOrDefault under the name the border modifiers call it by. */
fun parseColor(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)
