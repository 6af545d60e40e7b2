package H

/** A transition state that a dropdown menu's open flag animates through. */
typealias T_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
