package strings

object StringBuilders {
    /** [builder] with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
}
