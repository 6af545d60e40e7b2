/*
 * Builds the constraint block for one product cell element, used where ConstraintLayout expects a
 * (ConstrainScope) -> Unit. The public constructor that is called fixes the branch: the two take
 * the same three types in a different order, and each maps to one private type code. Both branches
 * pair the element's start with the given vertical anchor and then set a horizontal chain style.
 * Product cell options decide which reference supplies the end or bottom anchor.
 */
package app.product.cell6

import com.dorravex.model.theme.product.ProductCellOptions
import constraint.*
import constraint.ChainStyle
import constraint.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

class CellConstraintBlock private constructor(
    private val type: Int,
    private val rowAnchors: ConstrainedLayoutReference,
    private val options: ProductCellOptions,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    /**
     * Picked when the reference is passed first; gives type 1, the else branch, which handles top,
     * bottom and start and uses a wrap chain.
     */
    constructor(rowAnchors: ConstrainedLayoutReference, options: ProductCellOptions, anchor: ConstraintLayoutBaseScope.VerticalAnchor) : this(
        1, rowAnchors, options, anchor,
    )

    /**
     * Picked when the vertical anchor is passed first; gives type 0, the spread branch, which
     * handles start, top and end.
     */
    constructor(anchor: ConstraintLayoutBaseScope.VerticalAnchor, options: ProductCellOptions, rowAnchors: ConstrainedLayoutReference) : this(
        0, rowAnchors, options, anchor,
    )

    override fun invoke(scope: ConstrainScope) {
        when (type) {
            0 -> {
                c_2.v(scope.start, anchor)
                g1_2.r(scope.top, scope.reference.topRef, 0.0f, 6)
                // With the wishlist enabled, end is paired with rowAnchors' end anchor; otherwise
                // with the scope's own reference end, so the element then ignores the row.
                c_2.v(scope.end, (if (options.isAddToWishlistEnabled) rowAnchors else scope.reference).endAnchor)
                scope.horizontalChain(ChainStyle("spread"))
            }
            else -> {
                g1_2.r(scope.top, rowAnchors.topRef, 0.0f, 6)
                // With the quantity picker enabled, bottom follows rowAnchors' bottom; otherwise
                // the scope's own reference bottom.
                val bottomAnchor = if (options.isQuantityPickerEnabled) {
                    rowAnchors.bottomRef
                } else {
                    scope.reference.bottomRef
                }
                g1_2.r(scope.bottom, bottomAnchor, 0.0f, 6)
                c_2.v(scope.start, anchor)
                scope.horizontalChain(ChainStyle("wrap"))
            }
        }
    }
}
