@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.modules

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.button.MaterialButton

// The members that MultiComparator's orderings read, under the names it gives them.

/** The node's layout node. */
internal val SemanticsNode.c: LayoutNode
    get() = layoutNode

/** The node's id. */
internal val SemanticsNode.g: Int
    get() = id

/** Whether the button is checked. */
internal val MaterialButton.o: Boolean
    get() = isChecked

/** The layout nodes' draw order (z-index, then place order). */
internal val LayoutNode.Companion.L: Comparator<LayoutNode>
    get() = LayoutNode.ZComparator
