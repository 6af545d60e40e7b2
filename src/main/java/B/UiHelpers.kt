package B

import common.parseColorOrDefault

/** The views' colour parsing (common.parseColorOrDefault). */
object UiHelpers {
    fun parseColor(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)
}
