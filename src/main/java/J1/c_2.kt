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

    /**
     * Opens the restart group of a module composable and hands over the module's attributes; a
     * module without attributes throws NullPointerException(message).
     */
    @JvmStatic
    fun c(composer: Composer, key: Int, moduleConfig: com.dorravex.model.config.ModuleConfig, message: String): Any {
        composer.startRestartGroup(key)
        return moduleConfig.newAttributes ?: throw NullPointerException(message)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceGroup()
}
