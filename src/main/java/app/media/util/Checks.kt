package app.media.util

/** The player's state checks. */
object Checks {
    /** Fails with an [IllegalStateException] when [expression] is false. */
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
