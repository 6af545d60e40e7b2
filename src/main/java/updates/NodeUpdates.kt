/*
 * Forwards a layout node's composite key hash update to app.ui.node.NodeUpdates, with visibility
 * checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package updates

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's composite key hash update. */
object NodeUpdates {
    /**
     * Static, so callers reach it without the object; arguments pass through in order.
     */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        app.ui.node.NodeUpdates.updateCompositeKeyHash(hash, composer, value, block)
}
