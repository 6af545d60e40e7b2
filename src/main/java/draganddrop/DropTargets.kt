@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package draganddrop

import androidx.compose.ui.draganddrop.DragAndDropModifierNode

/** Whether a drop point (packed) lies inside a drag and drop node, as compose-ui's own drop search tells (library-private: by reflection). */
object DropTargets {
    private val contains by lazy {
        Class.forName("androidx.compose.ui.draganddrop.DragAndDropNodeKt")
            .getDeclaredMethod("access\$contains-Uv8p0NA", DragAndDropModifierNode::class.java, Long::class.javaPrimitiveType)
    }

    @JvmStatic
    fun containsPoint(node: DragAndDropModifierNode, point: Long): Boolean = contains.invoke(null, node, point) as Boolean
}
