package app.product.cell4

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import com.dorravex.model.shared.product.ProductState
import graphics.ColorConverter
import n6.ModifierUtils

/** The cells' image slot lambdas (app.product.cell5's), as this package's image box names them. */
typealias ProductCellLambdas = app.product.cell5.ProductCellLambdas

/** A corner tag's place in the cell's box: [ModifierUtils.align] to the tag's alignment. */
fun ModifierUtils.alignedModifier(scope: BoxWithConstraintsScope, alignment: com.dorravex.model.config.Alignment?): Modifier =
    align(scope, alignment)

/** The plain rectangle a background is drawn in. */
@Suppress("UnusedReceiverParameter")
val ColorConverter.Default: Shape get() = RectangleShape

/** Whether the product is out of stock, as the lowered image box calls it. */
fun ProductState.isOutOfStock(): Boolean = isOutOfStock

/**
 * basket.AddToBasketButton's conditional modifier with this package's themed size modifier as the block: the
 * modifier through [block] when [condition] holds, else through [otherwise] (or as it is).
 */
@Suppress("UnusedReceiverParameter")
fun basket.AddToBasketButton.conditional(
    modifier: Modifier,
    condition: Boolean,
    otherwise: ProductCellConditionalModifier?,
    block: ProductCellConditionalModifier,
): Modifier {
    val chosen = if (condition) block else otherwise ?: return modifier
    return modifier.composed { chosen(this) }
}
