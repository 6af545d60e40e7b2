package util

import androidx.compose.runtime.Composer

/** A node's update steps as the lowered files call them. */
object ComposeNodeUtils {
    /** Updater.set for the composite key hash: remembers [hash] and writes [value] into the node through [block]. */
    @JvmStatic
    fun <T, V> updateCompositeKeyHash(hash: Int, composer: Composer, value: V, block: T.(V) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
