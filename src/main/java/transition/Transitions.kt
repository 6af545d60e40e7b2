package transition

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry

/** An animation of a transition. */
typealias ChildAnimation = Transition<*>.TransitionAnimationState<*, *>

/** A deferred animation of a transition. */
typealias ContentEntry = Transition<*>.DeferredAnimation<*, *>

/** The entries that a transition shows, and whether any is shown. */
class Profile {
    val entries = mutableListOf<NavBackStackEntry>()
    val active = mutableStateOf(false)
}
