@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W0

import androidx.compose.ui.node.NodeCoordinator

/** compose-ui 1.7.6's node coordinator (internal to the library), under the name the lowered files give it. */
typealias b0_2 = NodeCoordinator
