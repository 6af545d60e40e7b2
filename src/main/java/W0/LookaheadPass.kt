@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W0

import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate

// compose-ui 1.7.6's node draw scope and lookahead pass parts (internal to the library), under the names the lowered files give them.

typealias F_2 = LayoutNodeDrawScope
typealias I_2 = LayoutNodeLayoutDelegate.LookaheadPassDelegate
typealias s = LookaheadDelegate
