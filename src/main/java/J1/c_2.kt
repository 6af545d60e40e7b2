@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package J1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode

/** Group and node bookkeeping the lowered layout code shares. */
object c_2 {
    /** Remembers the composite key hash and applies it to the current node. */
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Closes three groups (a node when the flag is true) and then the restart group. */
    @JvmStatic
    fun p(composer: Composer, first: Boolean, second: Boolean, third: Boolean): ScopeUpdateScope? {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        return composer.endRestartGroup()
    }

    /** Closes four groups, each a node when its flag is true. */
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceGroup()
}
