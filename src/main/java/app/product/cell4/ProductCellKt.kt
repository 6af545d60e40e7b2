/*
 * Lays out one product cell as a row, with the product content box on the left and a column of
 * text, price and basket controls on the right. renderProductCell builds the outer layout and
 * passes the state, options, theme and callbacks down to renderPriceAndBasket, which in turn calls
 * renderQuantityPicker and AddToBasketButton. The theme is nullable throughout, so each element
 * reads its own slice with safe calls and gets null when no theme is given, except the quantity
 * picker, which falls back to ThemePresets. Picker clicks are wrapped in action objects that
 * capture the ProductState and quantity from the current composition.
 */
package app.product.cell4

import N.C_2

import android.support.v4.media.session.b_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow

import com.dorravex.android.R
import app.imageswipe.PriceLabels
import app.prefs.ScreenOrigin
import app.theme.defaults.ThemePresets
import app.ui.basket.AddToBasketButton
import app.ui.cell.RttConfig
import app.ui.support.LabelText
import app.ui.utils.formattedStringResource
import app.ui.utils.stringResource

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductCellThemeActions
import com.dorravex.model.theme.product.ProductCellOptions

import io.sentry.config.a_2

/**
 * Draws the bottom row of a cell: price labels on the left, a flexible spacer, then the optional
 * quantity picker and add-to-basket button on the right. The discount sub-row appears only when
 * PriceLabels.isDiscounted reports a discounted price.
 */
@Composable
fun renderPriceAndBasket(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    Row(
        modifier = RttConfig.withPadding(
            Modifier,
            Padding(bottom = 8)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The current price label is always shown; its style comes from
            // PriceLabels.currentPriceLabel only when a cell theme exists, otherwise it is null.
            LabelText(
                text = PriceLabels.lowestPriceText(state.currentPrice),
                theme = theme?.let { PriceLabels.currentPriceLabel(it, state.currentPrice) }
            )
            if (PriceLabels.isDiscounted(state.currentPrice)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The cast assumes isDiscounted is true only for PriceState.OriginalPrice; any
                    // other subtype reaching this line throws ClassCastException.
                    val currentPrice = state.currentPrice as PriceState.OriginalPrice
                    val priceText = PriceLabels.originalPriceText(currentPrice.discountState)
                    // The strikethrough is added to a copy of the originalPrice style, so the
                    // shared theme object itself keeps its own decoration.
                    LabelText(
                        text = priceText,
                        theme = theme?.originalPrice?.let { originalPrice ->
                            originalPrice.copy(
                                textStyle = originalPrice.textStyle.copy(
                                    textDecoration = VennTextDecoration.Strikethrough
                                )
                            )
                        }
                    )
                    LabelText(
                        text = stringResource(R.string.discount_label),
                        theme = theme?.discountPercentage
                    )
                    // The percentage is read through a cast to ProductDiscountState.Discounted, so
                    // a price that passes isDiscounted must also carry that discount state, or the
                    // cast throws.
                    LabelText(
                        text = formattedStringResource(
                            R.string.discount_percentage,
                            state.currentPrice
                                .discountState
                                .let { discountState -> (discountState as ProductDiscountState.Discounted).percentage }
                        ),
                        theme = theme?.discountPercentage
                    )
                }
            }
        }
        // Taking all leftover width with fill enabled pushes the picker and basket button to the
        // right edge of the row.
        Spacer(Modifier.weight(1.0f, true))
        val basketQuantity = state.basketQuantity
        // Both checks are needed because renderQuantityPicker casts basketQuantity to Known
        // without checking, so calling it with any other quantity state would throw even if the
        // option is on.
        if (basketQuantity is ProductQuantityState.Known && options.isQuantityPickerEnabled) {
            renderQuantityPicker(
                state = state,
                theme = theme,
                onQuantityUpdated = onQuantityUpdated
            )
        }
        // The basket button does not depend on the quantity state, so it can appear beside the
        // picker or on its own.
        if (options.isAddToBasketEnabled) {
            AddToBasketButton(
                productState = state,
                size = 28,
                theme = theme,
                onClick = onAddToBasketClicked
            )
        }
    }
}

/**
 * Composes the full cell: a Box holding ProductCellContent, then a column with brand and product
 * names, an optional wishlist button, the variation name, the note and finally the price row. The
 * caller's modifier, the theme's background color and its border style all feed the outer row's
 * modifier, and the three callbacks are forwarded unchanged to the children that fire them.
 */
@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Row(
        modifier = b_2.p(
            c_2.f(modifier, 120f),
            theme?.backgroundColor,
            theme?.borderStyle
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box {
            ProductCellContent(
                theme = theme,
                options = options,
                state = state,
                screenOrigin = screenOrigin
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing brand name still produces a label with empty text rather than
                    // skipping the label.
                    LabelText(text = state.brandName.orEmpty(), theme = theme?.title)
                    LabelText(text = state.productName, theme = theme?.subtitle)
                }
                Spacer(Modifier.weight(1.0f, true))
                if (options.isAddToWishlistEnabled) {
                    RttConfig.WishlistButton(
                        state = state,
                        size = 28,
                        theme = theme?.copy(actions = ProductCellThemeActions()),
                        onClick = onAddToWishlistClicked
                    )
                }
            }
            val basketQuantity = state.basketQuantity
            (basketQuantity as? ProductQuantityState.Known)?.variationName?.let { variationName ->
                LabelText(text = variationName, theme = theme?.variation)
            }
            val note = state.note
            // A note is limited to two lines, and any extra text is clipped rather than
            // ellipsized.
            if (note != null) {
                LabelText(
                    text = note,
                    theme = theme?.attributeDescription,
                    maxLines = 2,
                    overflow = TextOverflow.Clip
                )
            }
            Spacer(
                C_2.a(
                    Modifier,
                    1.0f
                )
            )
            renderPriceAndBasket(
                state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated
            )
        }
    }
}

/**
 * Draws a minus label, the current quantity and a plus label in one row. Precondition:
 * state.basketQuantity must be ProductQuantityState.Known, because it is cast without a check;
 * renderPriceAndBasket makes sure of this before calling.
 */
@Composable
fun renderQuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit
) {
    val basketQuantity = state.basketQuantity
    val knownQuantity = basketQuantity as ProductQuantityState.Known
    // Every later style lookup falls back to this value, so the picker is still styled from
    // ThemePresets when the cell has no theme or no picker theme.
    val quantityPickerTheme = theme?.quantityPicker ?: ThemePresets.quantityPickerTheme
    Row(
        modifier = b_2.p(
            modifier,
            quantityPickerTheme.backgroundColor,
            quantityPickerTheme.borderStyle
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(
            modifier = Modifier,
            text = "-",
            theme = theme?.quantityPicker?.minus ?: quantityPickerTheme.minus,
            onClick = QuantityDecrementAction(
                onQuantityChanged = onQuantityUpdated,
                product = state,
                quantityState = knownQuantity
            )
        )
        // The context is read during composition because the click action runs later, outside
        // composition, and needs it to find the hosting activity.
        val context = LocalContext.current
        LabelText(
            modifier = a_2.M(
                Modifier,
                QuantityNumberClickAction(
                    theme = theme,
                    context = context,
                    state = state,
                    variant = 0
                )
            ),
            text = knownQuantity.quantity.toString(),
            theme = theme?.quantityPicker?.quantity ?: quantityPickerTheme.quantity
        )
        // With a quantity of 3, tapping plus calls onQuantityUpdated(state, 4); the shown number
        // changes only once the caller supplies a new state.
        LabelText(
            modifier = Modifier,
            text = "+",
            theme = theme?.quantityPicker?.plus ?: quantityPickerTheme.plus,
            onClick = QuantityIncrementAction(
                onQuantityUpdated = onQuantityUpdated,
                state = state,
                knownQuantity = knownQuantity
            )
        )
    }
}
