package outlined

import androidx.compose.runtime.Composer
import util.ComposeNodeUtils

/** Node update steps, under the names the lowered hub calls them. */
object ComposeCalls {
    /** Remembers the composite key [hash] and writes [value] into the node through [block]. */
    @JvmStatic
    fun <T, V> setCompositeKeyHash(hash: Int, composer: Composer, value: V, block: T.(V) -> Unit) =
        ComposeNodeUtils.updateCompositeKeyHash(hash, composer, value, block)
}
