/*
 * Builds a horizontal product cell: an image on the left, then a text column whose width follows
 * the width the image reports through a callback. The column shows the brand, the name, an
 * optional variation name and wishlist action, an optional note, and a price row. That row ends
 * with the basket and quantity controls, and a separator closes the cell. The price shown comes
 * from the first price adjustment of the selling plan matching the basket quantity, or from the
 * product's current price when no selling plan matches. The option flags switch each optional part
 * on or off. The theme may be null, in which case every label and control receives a null theme.
 */
package app.ui.productcell3

import N.C_2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorravex.android.R
import app.prefs.ScreenOrigin

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

import common.WishlistAction
import modifiers.themePadding

import components.Button
import components.Label

import locals.LocalPriceFormatter

import pricing.asFormattedPrice

import productimage.ProductImage

import quantity.QuantityLabel

import separator.Separator

import widgets.AddToBasketAction
import widgets.conditional

/**
 * All user actions leave through the four callbacks, which receive a product id string, plus
 * quantity state for quantity updates; nothing is mutated here.
 */
@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    productKey: String?,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onQuantityUpdated: (String, ProductQuantityState.Known) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Vertical padding is forced to 8 and left padding to 0 on a copy of the theme padding;
        // with no theme or no padding, themePadding receives null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .themePadding(theme?.padding?.copy(top = 8, bottom = 8, left = 0))
        ) {
            // The text column takes the width reported back by the image
            val imageWidth = remember { mutableStateOf(0.dp) }
            // A height is applied only when the theme defines one, so the ?: 0 fallback never
            // takes effect inside that branch.
            val modifierImage = Modifier
                .conditional(theme?.image?.height != null, null) { it.height((theme?.image?.height ?: 0).dp) }
            // The lambda is remembered so the image receives the same instance across
            // recompositions. Each reported width writes into imageWidth, which re-lays out the
            // text column.
            val onImageWidth = remember { { width: Dp -> imageWidth.value = width } }
            // The image receives a copy of the options with their first property set to false, not
            // the options as given.
            ProductImage(
                modifierImage,
                state,
                productKey,
                options.copy(false),
                theme,
                screenOrigin,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                onImageWidth
            )
            // Until the image reports a width, imageWidth is still 0.dp, so this column starts
            // with zero width.
            Column(modifier = Modifier.width(imageWidth.value)) {
                Label(text = state.brandName, theme = theme?.title)
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The name column takes 80% of the row, and the weighted spacer pushes the
                    // wishlist action to the far end.
                    Column(modifier = Modifier.fillMaxWidth(0.8f)) {
                        Label(modifier = Modifier.fillMaxWidth(), maxLines = 3, text = state.productName, theme = theme?.subtitle)
                        if (options.isVariationNameVisible) {
                            // The variation and selling plan ids are read only when basketQuantity
                            // is Known; in any other state both are passed as null.
                            val variationName = state.getTheVariationName(((state.basketQuantity as? ProductQuantityState.Known))?.variationId, ((state.basketQuantity as? ProductQuantityState.Known))?.sellingPlanId)
                            Label(modifier = Modifier.fillMaxWidth(), text = variationName, theme = theme?.variation?.run {
                                // The variation theme's padding is replaced with one whose left
                                // side matches the subtitle's left padding (0 if unset), so the
                                // variation name lines up with the product name.
                                copy(padding = Padding(left = theme.subtitle?.padding?.left ?: 0))
                            })
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    if (options.isAddToWishlistEnabled) {
                        WishlistAction(theme = theme, onAddToWishlistClicked = onAddToWishlistClicked, product = state)
                    }
                }
                // The note appears only when it is non-null, cut to one line with an ellipsis.
                state.note?.let { noteText ->
                    Label(overflow = TextOverflow.Ellipsis, maxLines = 1, text = noteText, theme = theme?.subtitle)
                }
                Spacer(modifier = C_2.a(Modifier, 1f))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The same basket variation and selling plan lookup decides the price source:
                    // a matching selling plan wins over state.currentPrice.
                    val variationSellingPlan =
                        state.getVariationSellingPlan(
                            ((state.basketQuantity as? ProductQuantityState.Known))?.variationId,
                            ((state.basketQuantity as? ProductQuantityState.Known))?.sellingPlanId
                        )
                    if (variationSellingPlan != null) {
                        // Only the first adjustment is used; with an empty list, adjustment is
                        // null and the price label shows an empty string.
                        val adjustment = variationSellingPlan.priceAdjustments.firstOrNull()
                        val priceAmount = adjustment?.price?.amount?.toBigDecimal()
                        // A missing amount yields null, which orEmpty turns into a blank label
                        // rather than a formatted zero.
                        val priceFormatted =
                            if (priceAmount == null) null
                            else priceAmount.asFormattedPrice(LocalPriceFormatter.current, adjustment?.price?.currencyCode)
                        val compareAtAmount = adjustment?.compareAtPrice?.amount?.toBigDecimal()
                        val compareAtPriceFormatted =
                            if (compareAtAmount == null) null
                            else compareAtAmount.asFormattedPrice(LocalPriceFormatter.current, adjustment?.compareAtPrice?.currencyCode)
                        val left = theme?.subtitle?.padding?.left ?: 0
                        Label(
                            modifier = Modifier.padding(start = left.dp),
                            text = priceFormatted.orEmpty(),
                            theme = if (adjustment?.compareAtPrice?.amount != null && adjustment.compareAtPrice?.amount != adjustment.price?.amount) {
                                theme?.currentPrice?.discounted
                            } else {
                                theme?.currentPrice?.notDiscounted
                            }
                        )
                        if (adjustment?.compareAtPrice?.amount != null && adjustment.compareAtPrice?.amount != adjustment.price?.amount) {
                            Label(
                                modifier = Modifier,
                                text = compareAtPriceFormatted.orEmpty(),
                                theme = theme?.originalPrice?.let {
                                    // The struck-through style is built on a copy of the
                                    // originalPrice theme; with no such theme, the label gets a
                                    // null theme.
                                    it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                                }
                            )
                        }
                    } else {
                        val left = theme?.subtitle?.padding?.left ?: 0
                        // Without a selling plan, the main label always shows
                        // currentPrice.originalPrice, and its style follows
                        // currentPrice.isDiscounted.
                        val originalPrice = state.currentPrice.originalPrice
                        Label(
                            modifier = Modifier.padding(start = left.dp),
                            text = originalPrice,
                            theme = if (state.currentPrice.isDiscounted) {
                                theme?.currentPrice?.discounted
                            } else {
                                theme?.currentPrice?.notDiscounted
                            }
                        )
                        (state.currentPrice as? PriceState.OriginalPrice)?.let { price ->
                            if (price.discountState is ProductDiscountState.Discounted) {
                                // The struck-through original price is shown only when
                                // currentPrice is an OriginalPrice whose discount state is
                                // Discounted. Other price states get only the single label above.
                                val productDiscountState = price.discountState
                                Label(
                                    text = productDiscountState.originalPrice,
                                    theme = theme?.originalPrice?.let {
                                        it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                                    }
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    if (options.isAddToBasketEnabled) {
                        // A theme that defines an addToBasket style gets a plain Button whose
                        // clickable modifier reports state.productId; otherwise AddToBasketAction
                        // renders the control from the state and theme.
                        if (theme?.actions?.addToBasket != null) {
                            Button(
                                modifier = Modifier.clickable {
                                    onAddToBasketClicked(state.productId)
                                },
                                text = stringResource(R.string.basket_add),
                                theme = theme.actions?.addToBasket,
                                enabled = false
                            )
                        } else {
                            AddToBasketAction(state = state, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
                        }
                    }
                    if (options.isQuantityPickerEnabled) {
                        // The quantity picker receives null as its first argument, and quantity
                        // changes reach the caller through onQuantityUpdated.
                        QuantityLabel(null, state, theme, onQuantityUpdated)
                    }
                }
            }
        }
        // The separator sits below the whole row, inside the outer column, and is styled by
        // theme.separator.
        Separator(theme = theme?.separator)
    }
}
