package constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * A cell header's constraint block, as R8 merged them (one class, a kind each; app/layout/ComposeSlotLambda.kt
 * builds kind 21): the header at the top, from the start to the remove button when the cell shows one, else to
 * the end.
 */
class HeaderConstraint(private val kind: Int, private val options: ProductCellOptions, private val removeRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(if (options.isRemoveCartButtonEnabled) removeRef.start else parent.end)
        width = Dimension.fillToConstraints
    }
}
