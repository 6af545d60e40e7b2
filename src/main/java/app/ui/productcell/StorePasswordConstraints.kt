package app.ui.productcell

import constraint.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks
import y1.VerticalLinks

/**
 * The store password screen's constraint blocks, which app.product.cell6's ProductCellContent (kind 1) names
 * as statics of ConstraintTopLayout (this package's class of that name is a cell's price block): the image
 * and the video fill the parent behind the rest; the countdown form and the password entry sit in its centre.
 */
object StorePasswordConstraints {
    private fun fill(scope: ConstrainScope) {
        centre(scope)
        scope.width = ChainStyle("spread")
        scope.height = ChainStyle("spread")
    }

    private fun centre(scope: ConstrainScope) {
        VerticalLinks.v(scope.start, scope.parent.start)
        VerticalLinks.v(scope.end, scope.parent.end)
        HorizontalLinks.r(scope.top, scope.parent.top, 0f, 6)
        HorizontalLinks.r(scope.bottom, scope.parent.bottom, 0f, 6)
    }

    @JvmField val IMAGE: (ConstrainScope) -> Unit = ::fill
    @JvmField val VIDEO: (ConstrainScope) -> Unit = ::fill
    @JvmField val FORM: (ConstrainScope) -> Unit = ::centre
    @JvmField val LOCKED: (ConstrainScope) -> Unit = ::centre
}
