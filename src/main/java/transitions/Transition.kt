package transitions

/** compose-animation's Transition as the lowered code holds it, of any state. */
typealias Transition = androidx.compose.animation.core.Transition<Any?>
