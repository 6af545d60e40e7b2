package app.ui.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.imageswipe.PriceLabels
import app.imageswipe.currentPriceLabel
import app.imageswipe.isDiscounted
import app.prefs.ScreenOrigin
import app.product.cell4.ProductCellContent3
import app.product.cell7.ProductCellRows
import app.ui.common.AppUiHelpers
import app.ui.utils.AppUtilsKt
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

// The names the lowered cell pieces of this package (ProductCellViews and its restart lambdas) call, joined to
// the tree's forms.

/** The current price's label theme (discounted or not). */
fun PriceLabels.priceTheme(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.currentPriceLabel(price)

/** Whether the price is discounted (an original price in the discounted state). */
fun PriceLabels.hasDiscount(price: PriceState): Boolean = isDiscounted(price)

/** A string resource read through the composer (lowered stringResource). */
fun AppUtilsKt.stringResource(composer: Composer, id: Int): String = app.ui.utils.stringResource(composer, id)

/** A formatted string resource read through the composer (lowered stringResource(id, args)). */
fun AppUtilsKt.formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
    D7.a_2.g0(composer, id).let { String.format(it, *args) }

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.onProduct(): (ProductState) -> Unit = { (this as (ProductState) -> Any?).invoke(it) }

/**
 * The cell's image header (lowered, flags first): the image tile with the wishlist heart; it takes no basket
 * taps (the cell has no basket callback), so its own add button is off.
 */
@Suppress("UnusedReceiverParameter")
fun io.sentry.config.a_2.f(
    changed: Int,
    screenOrigin: ScreenOrigin,
    composer: Composer,
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
) = callComposable(composer, changed) {
    productimage.ProductImage(
        modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
        onSubscribeToRestockNotification = null,
        onAddToBasketClicked = {},
        onAddToWishlistClicked = onAddToWishlistClicked.onProduct(),
    )
}

/** The cells' image area (lowered, as app.product.cell6 has it) with the callbacks held untyped. */
@Suppress("UnusedReceiverParameter")
fun io.sentry.config.a_2.k(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    productimage.ProductImage(modifier, state, options, theme, screenOrigin, onSubscribeToRestockNotification.onProduct(), onAddToBasketClicked.onProduct())
}

/** [ProductCellContent3.renderPriceRow], lowered. */
fun ProductCellContent3.renderPriceRow(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
    callComposable(composer, changed) { renderPriceRow(state, theme) }

/** [ProductCellContent3.renderDetails], lowered (flags first). */
fun ProductCellContent3.renderDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
    callComposable(composer, changed) { renderDetails(modifier, state, theme) }

/** The cell's name row (app.product.cell7's NameRow), lowered. */
@Suppress("UnusedReceiverParameter")
fun ProductCellRows.NameRow(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
    callComposable(composer, changed) { app.product.cell7.NameRow(state, theme) }

/** The full cell's add-to-basket button, lowered (flags first): the cell's own button over the price row. */
@Suppress("UnusedReceiverParameter")
fun basket.AddToBasketButton.renderButton(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
    callComposable(composer, changed) { ProductCellAddButton(modifier, state, theme) }

/** The list-style cell's image tile ([AppUiHelpers.ProductCell]), lowered, with the callbacks held untyped. */
fun AppUiHelpers.ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    ProductCell(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked.onProduct(), onAddToBasketClicked.onProduct())
}

/**
 * The full cell's add-to-basket label: the theme's add-to-basket action text (else the app's "add to basket"),
 * in that theme; the tap is the [modifier]'s, as the cell hands it in.
 */
@androidx.compose.runtime.Composable
fun ProductCellAddButton(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    if (state.isOutOfStock) return
    app.ui.support.TextBlock(
        modifier = modifier,
        text = theme?.actions?.addToBasket?.text ?: androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.basket_add_to_basket),
        theme = theme?.actions?.addToBasket,
    )
}

/** The out-of-stock line of a cell: the notify-me label in its theme, or nothing while the product is in stock. */
@androidx.compose.runtime.Composable
fun ProductCellStockLabel(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    if (!state.isOutOfStock) return
    app.ui.support.TextBlock(
        modifier = modifier,
        text = theme?.actions?.notifyMe?.text ?: androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.notify_me_title),
        theme = theme?.actions?.notifyMe,
    )
}

/** The variation a basket line holds (its name under the product's), or nothing for a product not in the basket. */
@androidx.compose.runtime.Composable
fun ProductCellVariationLabel(state: ProductState, theme: ProductCellTheme?) {
    val name = (state.basketQuantity as? com.dorravex.model.shared.product.ProductQuantityState.Known)?.variationName ?: return
    app.ui.support.TextBlock(text = name, theme = theme?.subtitle)
}

/** The brand over the product's name, as the cells' headers draw them. */
@androidx.compose.runtime.Composable
fun ProductCellHeader(state: ProductState, theme: ProductCellTheme?) {
    androidx.compose.foundation.layout.Column {
        state.brandName?.let { app.ui.support.TextBlock(text = it, theme = theme?.title) }
        app.ui.support.TextBlock(text = state.productName, theme = theme?.subtitle, maxLines = 2)
    }
}

/** The product's additional tags in a row, each in its own label theme. */
@androidx.compose.runtime.Composable
@Suppress("UNUSED_PARAMETER")
fun ProductCellTagsRow(state: ProductState, theme: ProductCellTheme?) {
    androidx.compose.foundation.layout.Row {
        state.additionalTags.forEach { tag -> app.ui.support.TextBlock(text = tag.label, theme = tag.theme) }
    }
}
