@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's composite key hash update, as the lowered store locator calls it. */
object NodeUpdates {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        J1.c_2.s(hash, composer, value, block)
}
