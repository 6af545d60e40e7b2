@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package K

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode

// compose-foundation 1.7.6's bring-into-view scroller node and its parts, under the names the lowered files give them.

/** The node's static bridges: H0 its scroll delta toward the pending requests under [spec] (private in the library). */
object G_2_ {
    @JvmStatic
    fun H0(node: ContentInViewNode, spec: BringIntoViewSpec): Float =
        ContentInViewNode::class.java.getDeclaredMethod("calculateScrollDelta", BringIntoViewSpec::class.java)
            .apply { isAccessible = true }.invoke(node, spec) as Float
}
