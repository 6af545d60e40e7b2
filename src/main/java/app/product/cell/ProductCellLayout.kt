/*
 * Renders a horizontal product cell in Compose, with a square image area on the left and a column
 * of text and controls on the right. renderProductCell is the entry point. It calls renderDetails
 * for the name, variation, note, prices and quantity picker, and renderBasketActions for the
 * bottom action. The same state, theme and options are passed down unchanged, and each callback is
 * forwarded as is, so taps reach the caller as ProductState events. Nothing is remembered between
 * recompositions; every element appears or not based only on the parameters, mostly on
 * ProductCellOptions flags. A null theme is allowed everywhere and simply leaves themed texts
 * unstyled.
 */
package app.product.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.support.TextBlock
import app.ui.utils.stringResource
import app.imageswipe.PriceLabels
import app.product.cell2.QuantityPicker
import app.prefs.ScreenOrigin
import app.ui.compose5.ProductImageOverlaysHost
import app.ui.overlays.ProductImageOverlays
import views.ListSeparatorView
import basket.AddToBasketButton
import wishlist.WishlistButton as ProductWishlistButton
import com.dorravex.android.R

/**
 * Stateless holder of composable functions, so callers reach them as
 * ProductCellLayout.renderProductCell and so on.
 */
object ProductCellLayout {
    /**
     * Shows at most one action. The two add-to-basket branches have opposite theme conditions, and
     * both exclude out-of-stock items, which is the only case where notify-me can appear. Every
     * action also needs isAddToBasketEnabled, so turning that flag off removes notify-me too.
     */
    @Composable
    fun renderBasketActions(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterEnd,
        ) {
            val addToBasketTheme = theme?.actions?.addToBasket
            // The themed text link is used only when the theme defines an addToBasket style.
            if (addToBasketTheme != null && !state.isOutOfStock && options.isAddToBasketEnabled) {
                TextBlock(
                    text = stringResource(id = R.string.add_to_basket),
                    theme = addToBasketTheme,
                    onClick = { onAddToBasketClicked(state) },
                )
            }
            // This is the fallback button for a null theme, null actions or a missing addToBasket
            // style. It is the exact complement of the branch above, so the two never render
            // together.
            if (theme?.actions?.addToBasket == null && !state.isOutOfStock && options.isAddToBasketEnabled) {
                AddToBasketButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    state = state,
                    theme = theme,
                    onAddToBasketClicked = onAddToBasketClicked,
                )
            }
            val notifyMeTheme = theme?.actions?.notifyMe
            // An out-of-stock item with the flag on but no notifyMe style renders an empty Box.
            if (notifyMeTheme != null && state.isOutOfStock && options.isAddToBasketEnabled) {
                TextBlock(
                    text = stringResource(id = R.string.notify_me),
                    theme = notifyMeTheme,
                    onClick = { onSubscribeToRestockNotification(state) },
                )
            }
        }
    }

    /**
     * Row height comes from the theme image height, defaulting to 180. For example, a height of
     * 240 gives a 240.dp row, and the image host, filling that height at aspect ratio 1, becomes a
     * 240 by 240 square. The text column gets the remaining width through weight(1f).
     */
    @Composable
    fun renderProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        isWishlisted: Boolean,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        val imageHeight = theme?.image?.height ?: 180
        Row(
            modifier = modifier.height(imageHeight.dp),
            verticalAlignment = Alignment.Top
        ) {
            ProductImageOverlaysHost(
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                state = state,
                theme = theme,
                screenOrigin = screenOrigin,
                options = options,
            )
            // SpaceBetween pins the tag and wishlist row to the top and the basket actions to the
            // bottom, leaving the details in between.
            Column(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tags need both a non-empty overlay list and the tags option.
                    if (state.imageOverlayTags.isNotEmpty() && options.isTagsEnabled) {
                        ProductImageOverlays.OverlayTags(
                            productState = state,
                        )
                    }
                    // The weighted spacer keeps the wishlist button at the right edge even when no
                    // tags are drawn.
                    Spacer(modifier = Modifier.weight(1f))
                    if (options.isAddToWishlistEnabled) {
                        ProductWishlistButton(
                            state = state,
                            isWishlisted = isWishlisted,
                            theme = theme,
                            onAddToWishlistClicked = onAddToWishlistClicked,
                        )
                    }
                }
                renderDetails(
                    modifier = Modifier.fillMaxWidth().padding(end = 4.dp),
                    state = state,
                    theme = theme,
                    options = options,
                    onQuantityUpdated = onQuantityUpdated,
                )
                // With fillMaxWidth the column alignment has little effect. The Box's CenterEnd
                // content alignment is what places the action on the right.
                renderBasketActions(
                    modifier = Modifier.fillMaxWidth().align(Alignment.End).padding(end = 8.dp),
                    state = state,
                    theme = theme,
                    options = options,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onAddToBasketClicked = onAddToBasketClicked,
                )
            }
        }
    }

    @Composable
    fun renderDetails(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val text = state.productName
            // Left and right padding are zeroed so the name lines up with the column edge, while
            // top and bottom padding are kept. A null padding stays null.
            val theme2 = theme?.subtitle?.let {
                it.copy(padding = it.padding?.copy(left = 0, right = 0))
            }
            // TextBlock takes no minLines, so a short name takes one line (up to two).
            TextBlock(
                maxLines = 2,
                text = text,
                theme = theme2,
            )
            val basketQuantity = state.basketQuantity
            // The variation line needs a Known basket quantity and the visibility option. A null
            // variationName still renders a TextBlock with empty text.
            if (basketQuantity is ProductQuantityState.Known && options.isVariationNameVisible) {
                val variationName = basketQuantity.variationName
                // The variation takes the subtitle's vertical padding, with its sides zeroed, so
                // its spacing matches the name. Without a subtitle padding it keeps its own
                // padding, including its horizontal insets.
                val variationTheme = theme?.variation?.let { variation ->
                    variation.copy(
                        padding = theme?.subtitle?.padding?.copy(left = 0, right = 0) ?: variation.padding
                    )
                }
                TextBlock(
                    maxLines = 2,
                    text = variationName ?: "",
                    theme = variationTheme,
                )
            }
            // The separator is always drawn, even when the theme or its separator is null.
            ListSeparatorView.render(theme = theme?.separator)
            state.note?.let { note ->
                val noteTheme = theme?.attributeDescription?.let {
                    it.copy(padding = it.padding?.copy(left = 0, right = 0))
                }
                TextBlock(
                    maxLines = 2,
                    text = note,
                    theme = noteTheme,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val priceText = PriceLabels.currentPriceText(state.currentPrice)
                // PriceLabels picks the style from the current price. A null cell theme gives a
                // null price theme, and the horizontal padding is again zeroed.
                val priceTheme = theme?.let { PriceLabels.currentPriceTheme(it, state.currentPrice) }?.let {
                    it.copy(padding = it.padding?.copy(left = 0, right = 0))
                }
                TextBlock(
                    maxLines = 2,
                    text = priceText,
                    theme = priceTheme,
                )
                // The cast requires that isDiscounted holds only when currentPrice is a
                // PriceState.OriginalPrice.
                if (PriceLabels.isDiscounted(state.currentPrice)) {
                    val originalPriceText = PriceLabels.originalPriceText(
                        (state.currentPrice as PriceState.OriginalPrice).discountState
                    )
                    // Strikethrough is forced on top of whatever text decoration the originalPrice
                    // style carries.
                    val originalPriceTheme = theme?.originalPrice?.let {
                        it.copy(
                            textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                            padding = it.padding?.copy(left = 0, right = 0)
                        )
                    }
                    TextBlock(
                        maxLines = 2,
                        text = originalPriceText,
                        theme = originalPriceTheme,
                    )
                }
                // The weighted spacer pushes the quantity picker to the right end of the price
                // row.
                Spacer(modifier = Modifier.weight(1f))
                // This uses the same Known check as the variation line but a separate option, so
                // the picker and the variation name can be toggled independently.
                if (state.basketQuantity is ProductQuantityState.Known && options.isQuantityPickerEnabled) {
                    QuantityPicker(
                        modifier = Modifier,
                        state = state,
                        theme = theme,
                        onQuantityUpdated = onQuantityUpdated,
                    )
                }
            }
        }
    }
}
