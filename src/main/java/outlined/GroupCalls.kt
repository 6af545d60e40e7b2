@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package outlined

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import k0.w_2

/** Group steps that the lowered n6 helpers make through one outlined call. */
object GroupCalls {
    /** Ends the open group ([isNode] tells a node from a replace group), starts the replace group [key] and reads its remembered value. */
    @JvmStatic
    fun restartGroupRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Ends the two open groups ([first], then [second]: true for a node) and the restart group, giving its scope. */
    @JvmStatic
    fun endGroupsAndRestart(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }
}

/** rememberCoroutineScope's remembering step. */
object ScopeCalls {
    /** Remembers the composition's [scope] in its holder, which cancels it when it leaves the composition. */
    @JvmStatic
    fun rememberScope(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): Any =
        w_2(scope).also { composer.updateRememberedValue(it) }
}
