/*
 * Draws one product cell as a white bordered column: account details on top, then brand, name,
 * optional variation, price and badges, an optional tertiary label, and a restock button for
 * out-of-stock products. renderProductCell calls renderProductInfo, which calls
 * renderPriceAndBadges, and each passes down the same ProductState and nullable theme. A null
 * theme leaves TextBlocks unthemed but still shown, except the notify-me button, which needs one.
 */
package app.ui.productcell2

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.imageswipe.PriceLabels
import app.prefs.ScreenOrigin
import app.border.BorderModifiers
import app.ui.locals.LocalBorderHighlight
import app.ui.productcell.AccountDetailsSection
import app.ui.support.TextBlock
import com.dorravex.model.config.LoyaltyBadge
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Puts the price group at the start and the loyalty badges at the end of one full-width row.
 */
@Composable
fun renderPriceAndBadges(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row {
            TextBlock(
                text = PriceLabels.currentPriceLabel(state.currentPrice),
                theme = theme?.let {
                    PriceLabels.currentPriceTheme(
                        it,
                        state.currentPrice
                    )
                },
            )
            // This branch casts currentPrice to PriceState.OriginalPrice, so isDiscounted
            // returning true requires a price of that type.
            if (PriceLabels.isDiscounted(state.currentPrice)) {
                Spacer(modifier = Modifier.width(4.dp))
                TextBlock(
                    text = PriceLabels.originalPriceText((state.currentPrice as PriceState.OriginalPrice).discountState),
                    // The original price is shown struck through next to the discounted one
                    theme = theme?.originalPrice?.let {
                        it.copy(
                            textStyle = it.textStyle.copy(
                                textDecoration = VennTextDecoration.Strikethrough,
                            ),
                        )
                    },
                )
            }
        }
        // One TextBlock per badge in list order; an empty list adds nothing, and a badge with no
        // content text shows a fixed fallback literal.
        state.loyaltyBadges.forEach { badge: LoyaltyBadge ->
            TextBlock(
                text = badge.content?.text ?: "C/O",
                theme = badge.content,
            )
        }
    }
}

@Composable
fun renderProductInfo(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
) {
    // The 80dp floor works with the weighted spacer at the end, which absorbs any extra height.
    Column(
        modifier = modifier.heightIn(min = 80.dp),
    ) {
        // A null brand name renders as an empty TextBlock rather than being left out.
        TextBlock(
            text = state.brandName.orEmpty(),
            theme = theme?.title,
        )
        // The fixed 36dp box gives the name the same space whether it takes one or two lines.
        Column(
            modifier = Modifier.height(36.dp),
        ) {
            TextBlock(
                text = state.productName,
                theme = theme?.subtitle?.let {
                    // Vertical padding is zeroed so it does not take room inside the fixed box.
                    it.copy(padding = it.padding?.copy(top = 0, bottom = 0))
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        (state.basketQuantity as? ProductQuantityState.Known)?.variationName?.let { variation ->
            TextBlock(text = variation, theme = theme?.subtitle)
        }
        renderPriceAndBadges(state = state, theme = theme)
        // With source PreviewDate but a null date, neither branch runs and no tertiary label
        // appears.
        if (theme?.tertiaryLabel?.source == TertiarySource.PreviewDate &&
            state.productPreview?.previewDate != null
        ) {
            TextBlock(
                text = state.productPreview?.previewDate.orEmpty(),
                theme = theme?.tertiaryLabel?.theme,
            )
        } else if (theme?.tertiaryLabel?.source == TertiarySource.SecondaryLabel) {
            // The label theme falls back to the variation style, and a null secondary label shows
            // as empty text.
            TextBlock(
                text = state.secondaryLabel.orEmpty(),
                theme = (theme?.tertiaryLabel?.theme) ?: (theme?.variation),
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (
        ProductState,
    ) -> Unit,
    onAddToBasketClicked: (
        ProductState,
    ) -> Unit,
    onSubscribeToRestockNotification: (
        ProductState,
    ) -> Unit,
) {
    // When LocalBorderHighlight is true, the border is forced to BorderStyle.empty; otherwise the
    // theme's style is used, and it may be null. The white background goes on the caller's
    // modifier before the border is added.
    Column(
        modifier = BorderModifiers.withBorder(
            modifier.background(Color.White),
            if (LocalBorderHighlight.current) {
                BorderStyle.empty
            } else {
                theme?.borderStyle
            },
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Gets the wishlist and basket callbacks and the shared placeholder icon; the restock
        // callback is used only by the button below.
        AccountDetailsSection(
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            options = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            icon = PlaceholderIcon,
        )

        renderProductInfo(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            state = state,
            theme = theme,
        )

        // A click passes the current state to onSubscribeToRestockNotification, and without a
        // notifyMe theme no button is drawn.
        if (state.isOutOfStock) {
            theme?.actions?.notifyMe?.let {
                TextBlock(
                    text = stringResource(R.string.restock_btn),
                    theme = it,
                    onClick = { onSubscribeToRestockNotification(state) },
                )
            }
        }
    }
}
