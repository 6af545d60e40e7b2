package B

import common.parseColorOrDefault

/** parseColorOrDefault under the name the views call it by. */
fun parseColor(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)
