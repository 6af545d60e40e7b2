package components

import common.parseColorOrDefault

/** A config colour's ARGB int, [defaultColor] when [value] is null or unparseable: the name the screen hub calls it by. */
fun colorOrDefault(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)
