@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package W0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

/** LayoutNodeKt. */
object G_2 {
    /** requireOwner: the owner the node is attached to. */
    @JvmStatic
    fun a(node: LayoutNode): Owner = node.requireOwner()
}

/** DelegatableNodeKt. */
object f_2 {
    /** pop: the last node of a walk's stack, or null when there is none. */
    @JvmStatic
    fun f(stack: MutableVector<Any?>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1) as Modifier.Node
}

/** The scope [placeable]'s rulers are provided in. */
fun M_2(placeable: androidx.compose.ui.node.LookaheadCapablePlaceable): androidx.compose.ui.layout.RulerScope = placeable.rulerScope
