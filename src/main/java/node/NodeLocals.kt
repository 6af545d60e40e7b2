/*
 * Exposes the node's currentValueOf extension as a static call, so the caller passes the node and
 * the local explicitly.
 */
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** Composition local reads from a modifier node. */
object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
