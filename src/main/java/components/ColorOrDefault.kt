package components

/** A theme color string as an ARGB int, [default] when it is missing or unreadable. */
fun colorOrDefault(default: Int, color: String?): Int = common.parseColorOrDefault(default, color)
