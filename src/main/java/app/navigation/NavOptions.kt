/*
 * Undoes, in dispose, what a disposable effect added: kind 0 removes an entry from a Profile,
 * kinds 1 to 3 remove a child transition or an animation from a Transition, and any other kind
 * does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavOptions
import app.product.cell.animationList
import app.product.cell.children
import transition.Profile

/** The effect result that undoes what an effect added, chosen by [kind]. */
class NavOptionsHolder(val kind: Int, val target: Any?, val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val profile = target as Profile
                profile.entries.remove(value)
                // Set after the removal, so active turns false once the last entry is gone.
                profile.active.value = profile.entries.isNotEmpty()
            }
            1 -> (target as Transition<*>).children.remove(value)
            2 -> (target as Transition<*>).animationList().remove((value as Transition<*>.DeferredAnimation<*, *>).data?.animation)
            3 -> (target as Transition<*>).animationList().remove(value)
            else -> {}
        }
    }
}
