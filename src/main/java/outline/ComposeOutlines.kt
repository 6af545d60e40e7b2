@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode
import helpers.KeyHashHelper

/** Node helpers as the shop's search header (navbar.NavigationBarSearch) calls them. */
object ComposeOutlines {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) = KeyHashHelper.updateKeyHash(hash, composer, value, block)

    /**
     * Ends the open nodes, innermost first (each flag true ends a node, false a replace group), then the
     * restart group; null when nothing read in it can change.
     */
    @JvmStatic
    fun endNodes(composer: Composer, vararg nodes: Boolean): RestartScope? {
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()?.let { RestartScope(it) }
    }

    /** The ended restart group's scope: the block set here reruns the function on its own. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var restartBlock: ((Composer, Int) -> Unit)? = null
            set(value) {
                field = value
                if (value != null) scope.updateScope(value)
            }
    }
}
