@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package U0

/** Compose ui's state of a subcompose layout's slots (behind SubcomposeLayoutState), as the lowered code names it. */
typealias F_2 = androidx.compose.ui.layout.LayoutNodeSubcompositionsState
