package app.ui.productcell2

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.imageswipe.PriceLabels
import app.imageswipe.isDiscounted
import app.imageswipe.lowestPriceText
import app.imageswipe.originalPriceText
import app.imageswipe.currentPriceLabel
import com.dorravex.model.api.ProductBundleItemResponse
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import androidx.compose.ui.text.style.TextAlign

// The names ProductCellRenderer (and its restart lambda ProductCellLambda) call in this package, in the forms they
// call them: its quantity callback takes the new quantity as text, and a label theme's padding may be absent.

/** True when the price shows a struck-through original price (a discounted original price). */
fun PriceLabels.hasOriginalPrice(price: PriceState): Boolean = isDiscounted(price)

/** The original price's text; empty without a discount. */
fun PriceLabels.formatOriginalPrice(discountState: ProductDiscountState): String = discountState.originalPriceText()

/** The price's text (the lowest priced variation's). */
fun PriceLabels.formatPrice(price: PriceState): String = price.lowestPriceText()

/** The theme's label for the price, discounted or not. */
fun PriceLabels.priceLabelTheme(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.currentPriceLabel(price)

/** A label theme's padding that may be absent, copied with the given sides (an absent padding counts as zero). */
fun Padding?.copy(left: Int, top: Int, right: Int, bottom: Int): Padding = Padding(left, top, right, bottom)
operator fun Padding?.component1(): Int = this?.left ?: 0
operator fun Padding?.component2(): Int = this?.top ?: 0
operator fun Padding?.component3(): Int = this?.right ?: 0
operator fun Padding?.component4(): Int = this?.bottom ?: 0

/** The bundle's decrement with the renderer's quantity callback, which takes the new quantity as text. */
fun QuantityDecrementAction(
    onQuantityChange: Function2<ProductState, String, Unit>, productState: ProductState, knownQuantity: ProductQuantityState.Known,
): () -> Unit = QuantityDecrementAction({ state: ProductState, quantity: Int -> onQuantityChange(state, quantity.toString()) }, productState, knownQuantity)

/** The image's width report, written into the renderer's width state. */
@Suppress("UNCHECKED_CAST")
fun StateUpdateLambda(state: MutableState<Dp>, kind: Int) = app.blog.ui.StateUpdateLambda(state as MutableState<Any?>, kind)

/** The tap that hands the product to the renderer's add-to-basket callback. */
@Suppress("UNCHECKED_CAST")
fun ProductStateCallback(onClick: Function1<ProductState, Unit>, state: ProductState, kind: Int) =
    app.product.cell.ProductStateCallback({ onClick(it as ProductState) }, state, kind)

/** A label whose text may be absent (the brand): an absent text is empty. */
fun LabelText(
    modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?, leadingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?, onLinkClicked: Function1<*, *>?, letterSpacing: Int, textAlign: TextAlign?, isLoading: Boolean,
    onTextLayout: Function1<*, *>?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
) = app.ui.support.LabelText(
    modifier, contentModifier, overflow, maxLines, text ?: "", theme, trailingContent, leadingContent, onClick,
    onLinkClicked, letterSpacing, textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults,
)

/** The quantity picker with the renderer's quantity callback, which takes the new quantity as text. */
@JvmName("ProductQuantityPickerText")
fun ProductQuantityPicker(
    modifier: Modifier?, state: ProductState, theme: ProductCellTheme?, onQuantityUpdated: Function2<ProductState, String, Unit>,
    composer: Composer?, changed: Int, defaults: Int,
) = app.product.ui2.ProductQuantityPicker(
    modifier, state, theme, { product, quantity -> onQuantityUpdated(product, quantity.toString()) }, composer, changed, defaults,
)

/** The icons of the renderer's buttons. */
object ComposeDestination {
    /** The bundle's decrement button: a bin. */
    val iconContent: Function2<Composer, Int, Unit> = { composer, changed ->
        callComposable(composer, changed) { Icon(Icons.Filled.Delete, contentDescription = "Remove") }
    }
}

/** A bundle item's name, as the renderer joins them one a line. */
object BundleItemName {
    val INSTANCE: (ProductBundleItemResponse) -> CharSequence = { it.name ?: "" }
}

/** The text column's restart lambda in the form renderTextColumn registers it (the quantity callback as text). */
fun ProductCellLambda(
    modifier: Modifier, state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions, width: Float,
    onAddToWishlistClicked: Function1<ProductState, Unit>, onAddToBasketClicked: Function1<ProductState, Unit>,
    onQuantityUpdated: Function2<ProductState, String, Unit>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ProductCellRenderer.renderTextColumn(
        modifier, state, theme, options, width, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated,
        composer, k0.d_2.c0(changed or 1),
    )
}

/**
 * The text column under the names ProductCellLambda (the class) passes: [slot], where the renderer passes its quantity
 * callback, is drawn under the column; a quantity change there changes nothing.
 */
@Suppress("UnusedReceiverParameter")
fun ProductCellRenderer.renderTextColumn(
    modifier: Modifier, productState: ProductState, cellTheme: ProductCellTheme, cellOptions: ProductCellOptions,
    spacingDp: Float, onPrimaryAction: (ProductState) -> Unit, onSecondaryAction: (ProductState) -> Unit,
    slot: (@Composable () -> Unit)?, composer: Composer, changed: Int,
) {
    ProductCellRenderer.renderTextColumn(
        modifier, productState, cellTheme, cellOptions, spacingDp, onPrimaryAction, onSecondaryAction, { _, _ -> }, composer, changed,
    )
    if (slot != null) callComposable(composer, 0, slot)
}
