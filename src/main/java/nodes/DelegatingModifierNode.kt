package nodes

import androidx.compose.ui.node.DelegatingNode

/** A modifier node that delegates to others, under the name the focus invalidation pass gives it. */
typealias DelegatingModifierNode = DelegatingNode
