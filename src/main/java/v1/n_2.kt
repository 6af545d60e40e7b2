@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v1

/** Compose ui's holder of an Android view inside a composition, as the lowered code names it. */
typealias n_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
