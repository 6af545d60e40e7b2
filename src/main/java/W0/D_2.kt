@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W0

import androidx.compose.ui.node.LayoutNode

/** Compose ui's layout node, as the lowered code names it. */
typealias D_2 = LayoutNode
