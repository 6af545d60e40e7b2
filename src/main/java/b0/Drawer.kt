@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b0

// Material's anchored drag node, drawer state and value (compose-material 1.7.6) under the names the lowered
// drawer and sheet code gives them.

internal typealias r0_2 = androidx.compose.material.DraggableAnchorsNode<*>
