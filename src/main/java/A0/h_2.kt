package A0

/** A node of a modifier chain. */
typealias h_2 = androidx.compose.ui.node.DelegatableNode
