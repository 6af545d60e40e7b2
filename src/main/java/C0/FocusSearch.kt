@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C0

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect

/** Compose ui's focus target node, as the lowered focus search names it. */
internal typealias w_2 = FocusTargetNode

/**
 * The focus searches' private child searches (OneDimensionalFocusSearch's and TwoDimensionalFocusSearch's
 * `searchChildren`), which their beyond-bounds lambdas call; reached through the library's own bridges.
 */
object e_2 {
    private val oneDimensional = Class.forName("androidx.compose.ui.focus.OneDimensionalFocusSearchKt").methods
        .first { it.name.startsWith("access\$searchChildren") }
    private val twoDimensional = Class.forName("androidx.compose.ui.focus.TwoDimensionalFocusSearchKt").methods
        .first { it.name.startsWith("access\$searchChildren") }

    /** One-dimensional search of [node]'s children after [focusedItem] in [direction]; [onFound] takes the hit. */
    @JvmStatic
    internal fun H(node: FocusTargetNode, focusedItem: FocusTargetNode, direction: Int, onFound: Any): Boolean =
        oneDimensional.invoke(null, node, focusedItem, direction, onFound) as Boolean

    /** Two-dimensional search of [node]'s children from [focusedRect] in [direction]; [onFound] takes the hit. */
    @JvmStatic
    internal fun G(direction: Int, onFound: Any, node: FocusTargetNode, focusedRect: Rect): Boolean =
        twoDimensional.invoke(null, node, focusedRect, direction, onFound) as Boolean
}
