package app.ui2

/** A Compose transition (the nav host's AnimatedContent transition), as the lowered helpers name it. */
typealias ContentSlot = androidx.compose.animation.core.Transition<*>
