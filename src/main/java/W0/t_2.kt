@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W0

/** A layout node's coordinator (compose UI's internal). */
typealias t_2 = androidx.compose.ui.node.NodeCoordinator
