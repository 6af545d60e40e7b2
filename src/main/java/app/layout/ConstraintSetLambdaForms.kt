package app.layout

import com.dorravex.model.theme.product.ProductCellOptions
import constraint.ChainStyle
import constraint.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks
import y1.VerticalLinks

/**
 * The block that cell6's content builds with an options check (kind 16, the variation name): under
 * [reference], from its start to [sideReference]'s start when the basket button is shown, else to the
 * parent's end, its width spread.
 */
@Suppress("UNUSED_PARAMETER")
fun ConstraintSetLambda(
    reference: ConstrainedLayoutReference,
    options: ProductCellOptions,
    sideReference: ConstrainedLayoutReference,
    index: Int,
): (ConstrainScope) -> Unit = { scope ->
    HorizontalLinks.r(scope.top, reference.bottom, 0f, 6)
    VerticalLinks.v(scope.start, reference.start)
    VerticalLinks.v(scope.end, if (options.isAddToBasketEnabled) sideReference.start else scope.parent.end)
    scope.width = ChainStyle("spread")
}
