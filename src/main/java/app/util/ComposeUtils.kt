package app.util

/** k0.d_2.c0 under the name some lowered files give it. */
object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)
}
