package groups

import androidx.compose.runtime.Composer
import compose.end

/** Closes the open groups innermost first, each a node (true) or a replace group (false). */
object ComposerGroups {
    @JvmStatic
    fun endGroups(composer: Composer, vararg nodes: Boolean) = nodes.forEach { composer.end(it) }
}
