@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package T

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The node's static bridges: H0 the child's bounds in the node's own coordinates (private in the library), or null. */
object j_2_ {
    @JvmStatic
    fun H0(node: BringIntoViewResponderNode, child: LayoutCoordinates, bounds: kotlin.jvm.functions.Function0<*>): Rect? =
        BringIntoViewResponderNode::class.java.getDeclaredMethod(
            "bringChildIntoView\$localRect", BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, kotlin.jvm.functions.Function0::class.java,
        ).apply { isAccessible = true }.invoke(null, node, child, bounds) as Rect?
}
