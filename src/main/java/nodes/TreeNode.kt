package nodes

import vectors.NodeVector

/** A node of a tree that is reset from the root down: each is prepared and unflagged before its children. */
open class TreeNode {
    @JvmField
    var flagged: Boolean = false

    private val children = NodeVector<TreeNode>(arrayOfNulls(4))

    fun children(): NodeVector<TreeNode> = children

    fun add(child: TreeNode) = children.add(child)

    open fun prepare() {}
}
