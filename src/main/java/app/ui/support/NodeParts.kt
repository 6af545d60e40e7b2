@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutNode

// Compose UI's node internals the hub UiHelpers reads under its build's names (isPointInside).

/** A node's own node (a_4) and whether it is attached (m_2). */
val Modifier.Node.a_4: Modifier.Node get() = node
val Modifier.Node.m_2: Boolean get() = isAttached

/** The layout node a node belongs to. */
@Suppress("UnusedReceiverParameter")
fun W0.f_2.v(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

/** A layout node's node chain (w) and the chain's outer coordinator (c). */
val LayoutNode.w: NodeChain get() = this.nodes
val NodeChain.c: NodeCoordinator get() = outerCoordinator

/** A coordinator's last node (K), its size, packed (c), and a local position in the root (U), packed. */
val NodeCoordinator.K: Modifier.Node get() = tail
val NodeCoordinator.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
fun NodeCoordinator.U(position: Long): Long = localToRoot(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))).packedValue
