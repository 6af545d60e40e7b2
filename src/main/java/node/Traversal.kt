@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

import androidx.compose.ui.node.requireOwner

/** Compose's traversable node and its traversal answers under the names the lowered drag and drop uses. */
typealias TraversableNode = androidx.compose.ui.node.TraversableNode

/** A node's owner, as the lowered drag and drop reaches its manager. */
object NodeOwners {
    @JvmStatic
    internal fun requireOwner(node: androidx.compose.ui.Modifier.Node): androidx.compose.ui.node.Owner = node.requireOwner()
}
