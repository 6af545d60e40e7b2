@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package keys

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** J1.c_2.s (the node's composite key hash, remembered and set) under the name a lowered file gives it. */
object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) = J1.c_2.s(hash, composer, value, block)
}
