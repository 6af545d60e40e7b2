/*
 * Item offsets for the product list: every item gets spacing below it, and items at even positions
 * in a vertical ProductCardAdapter also get spacing on their trailing side.
 */
package app.productlist2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Adds spacing between the product cards of the [RecyclerView] through item offsets.
 */
class ProductGridSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * This is set to EvenPositionPredicate, which needs both an even position and isVertical.
     */
    private val shouldAddSpacer: (parent: RecyclerView, isVertical: Boolean, View) -> Boolean =
        EvenPositionPredicate

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any other adapter, or none, makes this false, so only bottom spacing is added.
        val isVertical =
            (parent.adapter as? ProductCardAdapter)?.orientation == ProductCardOrientation.VERTICAL
        val isLeftToRight =
            parent.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

        // With spacing 16 in LTR, position 0 gets right 16 and bottom 16, while position 1 gets
        // only bottom 16.
        if (shouldAddSpacer(parent, isVertical, view)) {
            if (isLeftToRight) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        }
        outRect.bottom = spacing
    }
}
