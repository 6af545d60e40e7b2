@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** J1.c_2.s (remember the node's composite key hash and apply it) under the name some lowered files give it. */
object KeyHashHelper {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) = J1.c_2.s(hash, composer, value, block)
}
