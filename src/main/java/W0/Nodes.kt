package W0

// Compose ui's semantics and delegating modifier nodes, as the lowered code names them.
typealias o0_2 = androidx.compose.ui.node.SemanticsModifierNode
typealias n_2 = androidx.compose.ui.node.DelegatingNode
