package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import productcell.style.ResourceProvider

/**
 * Constraint blocks over one ref, as R8 merged them (one class, a kind each): 18 the wallet card's copy button on
 * the card image's bottom edge; in the basket cell 22 the title under the header and remove row, 23 the details
 * under the title, 24 the footer under the details (each from the start, across the cell).
 */
class ConstrainBlock(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind == 18) {
            bottom.linkTo(ref.bottom)
            centerHorizontallyTo(ref)
        } else {
            top.linkTo(ref.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}

/** An image theme's border (its borderStyle), as the wallet card's QR code reads it. */
val ImageTheme.border: BorderStyle? get() = borderStyle

/** The provider's action icon (its composable actionStyle, called in compiled form), the wallet card's copy icon. */
fun ResourceProvider.painter(composer: Composer): Painter? =
    javaClass.getMethod("actionStyle", Composer::class.java, Int::class.javaPrimitiveType).invoke(this, composer, 0) as Painter?
