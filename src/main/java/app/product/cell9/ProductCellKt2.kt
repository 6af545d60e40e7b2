/*
 * Draws a product tile from a ProductState and an optional ProductCellTheme. productCell stacks
 * the shared ProductCell, a tappable out-of-stock notice and productDetails. productDetails lists
 * brand, product name and any variation name, then calls productPrice, which shows the price label
 * and, for discounted prices, the struck-through original price with the discount texts. A null
 * theme falls through every `?.` so each text gets a null theme and alignment falls back to Start.
 * ProductCellKt2 exposes the price and details composables as plain functions that take a Composer
 * and a changed flag and delegate through callComposable.
 */
package app.product.cell9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.border.withBorder
import app.imageswipe.currentPriceLabel
import app.imageswipe.isDiscounted
import app.imageswipe.lowestPriceText
import app.imageswipe.originalPriceText
import app.prefs.ScreenOrigin
import app.ui.common.ProductCell
import app.ui.components.VennTextView
import app.ui.utils.formattedStringResource
import app.ui.utils.stringResource
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import E0.*
import androidx.compose.runtime.Composer
import runtime.callComposable
import androidx.compose.ui.graphics.Color

/**
 * A Composable function that renders the price label and price strikethrough texts.
 *
 * @param state The [ProductState] to display
 * @param theme Contains the theme override
 */
@Composable
internal fun productPrice(
    state: ProductState,
    theme: ProductCellTheme?
) {
    // The column and the discount row below use the same test, so both are centred only when
    // originalPrice.textAlignment is Center; a null theme or originalPrice gives Start.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment =
            if (theme?.originalPrice?.textAlignment == LabelAlignment.Center) {
                Alignment.CenterHorizontally
            } else {
                Alignment.Start
            }
    ) {
        val labelText = state.currentPrice.lowestPriceText()
        VennTextView(
            stringResource = labelText,
            themeText = theme?.let { it.currentPriceLabel(state.currentPrice) }
        )
        if (state.currentPrice.isDiscounted) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement =
                    if (theme?.originalPrice?.textAlignment == LabelAlignment.Center) {
                        Arrangement.Center
                    } else {
                        Arrangement.Start
                    }
            ) {
                // The code requires that a discounted currentPrice is a PriceState.OriginalPrice
                // and that its discountState is ProductDiscountState.Discounted (see the second
                // cast below); any other combination throws ClassCastException during composition.
                val discountState =
                    (state.currentPrice as PriceState.OriginalPrice).discountState
                // Original price struck through, followed by the discount labels
                VennTextView(
                    stringResource = discountState.originalPriceText(),
                    themeText = theme?.originalPrice?.let { it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)) }
                )
                VennTextView(
                    stringResource = stringResource(R.string.reduced_by),
                    themeText = theme?.discountPercentage
                )
                // The percentage comes from the Discounted state and is formatted into the
                // reduced_by_discount string, after the separate reduced_by text.
                VennTextView(
                    stringResource =
                        formattedStringResource(
                            R.string.reduced_by_discount,
                            (discountState as ProductDiscountState.Discounted).percentage
                        ),
                    themeText = theme?.discountPercentage
                )
            }
        }
    }
}

@Composable
internal fun productDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?
) {
    // The caller fixes this column's height, which gives the weighted spacer below a bounded space
    // to fill.
    Column(
        modifier = modifier
    ) {
        // Top and bottom padding are zeroed on a copy of the title theme so the brand line sits
        // tight; if that theme has no padding, padding stays null.
        VennTextView(
            stringResource = state.brandName,
            themeText = theme?.title?.let { it.copy(padding = it.padding?.copy(top = 0, bottom = 0)) },
            maxLines = 1
        )
        VennTextView(
            stringResource = state.productName,
            themeText = theme?.subtitle?.let { it.copy(padding = it.padding?.copy(bottom = 0)) },
            maxLines = 2
        )
        // The safe cast yields null for any quantity state other than Known, and then no variation
        // line is drawn.
        val variationName = (state.basketQuantity as? ProductQuantityState.Known)?.variationName
        variationName?.run {
            VennTextView(
                stringResource = this,
                themeText = theme?.subtitle
            )
        }
        // weight(1f) takes all height left after the texts, pushing the price and the trailing 8dp
        // gap to the bottom; in an 80dp column with 50dp of text, this spacer gets what remains
        // after the price and 8dp.
        Spacer(modifier = Modifier.weight(1f).background(Color.i))
        productPrice(state, theme)
        Spacer(modifier = Modifier.height(8.dp).background(Color.i))
    }
}

@Composable
fun productCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            modifier
                .fillMaxWidth()
                .background(Color.e)
                .withBorder(theme?.borderStyle)
    ) {
        ProductCell(
            modifier = Modifier.fillMaxWidth(),
            item = state,
            options = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToCartClicked = onAddToBasketClicked
        )
        Spacer(modifier = Modifier.height(8.dp).background(Color.i))
        // Inside with(state), `this` in onClick is the state, so the restock callback receives the
        // product shown.
        with(state) {
            if (isOutOfStock) {
                VennTextView(
                    stringResource = stringResource(R.string.now_out_of_stock),
                    themeText = theme?.actions?.notifyMe,
                    onClick = {
                        onSubscribeToRestockNotification.invoke(this)
                    }
                )
            }
        }
        productDetails(
            modifier =
            Modifier
                .fillMaxWidth()
                .height((theme?.detailsViewHeight ?: 80f).dp),
            state = state,
            theme = theme
        )
    }
}

/** This package's price and details composables (ProductCellKt2.kt), lowered. */
object ProductCellKt2 {
    /**
     * Takes composer and changed last, while productDetails below takes changed first; callers
     * must match each order.
     */
    fun productPrice(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.product.cell9.productPrice(state, theme) }

    fun productDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { app.product.cell9.productDetails(modifier, state, theme) }
}
