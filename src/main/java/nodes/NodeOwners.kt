package nodes

import android.view.View
import androidx.compose.ui.node.DelegatableNode

/** The owner of a modifier node: the compose view that holds it (compose-ui 1.7.6's internal requireOwner, by reflection). */
object NodeOwners {
    @JvmStatic
    fun ownerOf(node: DelegatableNode): View =
        Class.forName("androidx.compose.ui.node.DelegatableNodeKt")
            .getMethod("requireOwner", DelegatableNode::class.java)
            .invoke(null, node) as View
}
