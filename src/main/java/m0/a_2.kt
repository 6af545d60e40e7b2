@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package m0

/** Compose ui's child vector that reports its mutations (a layout node's children), as the lowered code names it. */
typealias a_2 = androidx.compose.ui.node.MutableVectorWithMutationTracking<*>
