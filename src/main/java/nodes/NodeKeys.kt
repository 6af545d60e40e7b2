@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package nodes

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's composite key hash, written as the lowered layouts do (J1.c_2.s). */
object NodeKeys {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        J1.c_2.s(hash, composer, value, block)
}
