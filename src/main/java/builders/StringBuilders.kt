package builders

/** StringBuilder appends as the account info's address lines are built (ThemedScreenLambda kind 1). */
object StringBuilders {
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, vararg parts: String?): String = appendAll(builder, *parts).toString()
}
