/*
 * Combines two window insets side by side, reading both again on every query so the result follows
 * them as they change; equality compares the pair in order.
 */
package insets

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The union of two insets: on each side the larger of [first] and [second]. */
class CombinedInsets(private val first: androidx.compose.foundation.layout.WindowInsets, private val second: androidx.compose.foundation.layout.WindowInsets) : androidx.compose.foundation.layout.WindowInsets {
    /**
     * The layout direction goes to both insets so start and end resolve the same way; for example,
     * 8 px and 24 px give 24 px.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getTop(density: Density) = maxOf(first.getTop(density), second.getTop(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun getBottom(density: Density) = maxOf(first.getBottom(density), second.getBottom(density))

    override fun equals(other: Any?) = other is CombinedInsets && other.first == first && other.second == second

    /**
     * Hashes by order, matching equals, where swapped operands are unequal.
     */
    override fun hashCode() = first.hashCode() * 31 + second.hashCode()

    override fun toString() = "($first ∪ $second)"
}
