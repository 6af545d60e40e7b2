package compose

import androidx.compose.runtime.Composer

/** k0.d_2's node update and change flags under the names some lowered files give them. */
object ComposeUtils {
    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = k0.d_2.c0(flags)
}
