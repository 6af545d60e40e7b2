@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package animation

import androidx.compose.runtime.DisposableEffectResult

// AnimatedVisibility's and AnimatedContent's transition parts (compose-animation 1.7.6) under the names the
// lowered animation blocks use.

typealias EnterExitState = androidx.compose.animation.EnterExitState
typealias EnterTransition = androidx.compose.animation.EnterTransition
typealias ExitTransition = androidx.compose.animation.ExitTransition
internal typealias EnterTransitionImpl = androidx.compose.animation.EnterTransitionImpl
internal typealias ExitTransitionImpl = androidx.compose.animation.ExitTransitionImpl

/**
 * The undo of an effect that put an item into a list: an AnimatedContent's item ([first] the list, [third] the
 * item) leaves the list; a back stack entry ([first] the state owner, [second] the entry, [third] the list of
 * shown entries) leaves the shown entries.
 */
class DisposeAction(private val first: Any?, private val second: Any?, private val third: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (first is MutableList<*>) (first as MutableList<Any?>).remove(third) else (third as MutableList<Any?>).remove(second)
    }
}
