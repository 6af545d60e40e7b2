package H

/** A transition (of any state type), as the lowered animated content and visibility calls take it. */
typealias q0_2 = androidx.compose.animation.core.Transition<*>
