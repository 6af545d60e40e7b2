package Eh

/**
 * A result as the Java collectors read it (kotlin.Result seen from Java): [a] is the value, or a [t_2] holding the
 * failure.
 */
class u_2(@JvmField val a: Any?) {
    companion object {
        /** The failure's throwable, or null when the value is not a failure (Result.exceptionOrNull). */
        @JvmStatic
        fun a(value: Any?): Throwable? = (value as? t_2)?.a
    }
}
