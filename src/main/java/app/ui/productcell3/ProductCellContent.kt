/*
 * Draws a single product tile in Compose from a ProductState, a ProductCellOptions and an optional
 * ProductCellTheme. The image part is drawn first. For vertical cells it is followed by a
 * fixed-height details block holding the name, a price row with an optional basket button, and a
 * row of tags. Theme values are read with safe calls, so a null theme gives each themed child a
 * null theme and leaves the details height at its 120 default. The three callbacks are passed
 * straight through: the wishlist and restock ones go to the image part and the basket one goes to
 * the button.
 */
package app.ui.productcell3

import android.support.v4.media.session.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.bridge.AppUtilsPrices as AppUtils
import app.prefs.ScreenOrigin
import app.ui.basket.AddToBasketButton
import app.ui.compose5.RestockProductCell
import locals.LocalAppContextKey
import modifiers.padding
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.utils.formattedStringResource
import app.ui.utils.stringResource
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.android.R

/**
 * Holds no state and render is its only member, so it serves as a namespace for the composable.
 */
object ProductCellContent {

    /**
     * Product cell: the image part on top and, unless [horizontal] is set, a details part below it
     * with the product name, the price, an optional add-to-basket button and the metafield tags.
     */
    @Composable
    fun render(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        horizontal: Boolean,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit
    ) {
        // The caller's modifier sizes the whole cell, and the image part and the details part
        // stack inside it in that order.
        Column(
            modifier = modifier
        ) {
            // Takes the full width of the cell and is given only the wishlist and
            // restock-notification callbacks; the basket callback is used solely by the button
            // further down.
            RestockProductCell(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                options = options,
                theme = theme,
                screenOrigin = screenOrigin,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification
            )

            // When horizontal is true the cell ends after the image part, so no name, price,
            // basket button or tags are drawn.
            if (!horizontal) {
                // The block's height is theme.detailsViewHeight read as dp, falling back to 120
                // when the theme or that value is null; for example, a theme value of 96f gives a
                // 96.dp block. The background colour is null whenever the theme is.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = theme?.backgroundColor,
                            shape = RectangleShape
                        )
                        .height(height = (theme?.detailsViewHeight ?: 120f).dp)
                ) {
                    // The two weighted spacers split the leftover fixed height equally, one above
                    // the title and one above the price block. The title takes at most two lines
                    // (LabelText has no minimum), so a one-line name moves the prices up.
                    Spacer(modifier = Modifier.weight(1f))

                    // Title
                    LabelText(
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                        text = state.productName,
                        theme = theme?.subtitle
                    )

                    //region Price
                    Spacer(modifier = Modifier.weight(1f))

                    // Groups the price row and the tag row so that the second weighted spacer
                    // above sits over both of them.
                    Column(
                        modifier = Modifier
                    ) {
                        // Price texts start at the left edge and are centred vertically. In the
                        // priced branch, the weighted spacer at the end pushes the basket button
                        // to the far right.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            //region Basic price
                            if (state.isOutOfStock && !state.isRestockable) {
                                // Only items that are out of stock and cannot be restocked take
                                // this branch. The out-of-stock text replaces any price, and
                                // because the spacer and basket button are inside the else branch,
                                // these items get no basket button either.
                                val stringResource = stringResource(R.string.out_of_stock)

                                // Reuses the not-discounted current price style, so the message is
                                // styled like a plain price.
                                TextBlock(
                                    text = stringResource,
                                    theme = theme?.currentPrice?.notDiscounted,
                                )
                            } else {
                                // The from-price label is used only when hasSamePriceVariation
                                // returns true for the app config's showFromPrice flag, the
                                // variations and the cheapest selling plan's price. When it
                                // returns false, the plain current price is shown.
                                val currentPriceString = if (!AppUtils.hasSamePriceVariation(
                                        isShowFromPriceEnabled = LocalAppContextKey.current.appConfig().showFromPrice,
                                        variations = state.variations,
                                        cellSellingPlanPrice = state.cheapestSellingPlan?.price
                                    )
                                ) {
                                    state.currentPrice.originalPrice
                                } else {
                                    // With no cheapest selling plan, let yields null and the
                                    // trailing elvis falls back to currentPrice.originalPrice, so
                                    // a missing plan still shows the current price.
                                    state.cheapestSellingPlan?.let { plan ->
                                        AppUtils.buildFromPriceLabel(
                                            cheapestSellingPlan = plan,
                                            subscribe = stringResource(R.string.subscribe),
                                            cheapestPrice = state.cheapestPrice
                                        )
                                    }
                                } ?: state.currentPrice.originalPrice

                                // Chooses between the two current price styles by
                                // currentPrice.isDiscounted; either style is null when there is no
                                // theme.
                                val currentPriceTextStyle: LabelTheme? = if (!state.currentPrice.isDiscounted) {
                                    theme?.currentPrice?.notDiscounted
                                } else {
                                    theme?.currentPrice?.discounted
                                }

                                LabelText(
                                    text = currentPriceString,
                                    theme = currentPriceTextStyle
                                )

                                // Only the OriginalPrice kind of PriceState is read for a discount
                                // here. For any other kind the safe cast gives null, and neither
                                // the old price nor the percentage is shown.
                                val state1 = state.currentPrice as? PriceState.OriginalPrice

                                state1?.let { price ->
                                    if (price.discountState is ProductDiscountState.Discounted) {
                                        // Shows the pre-discount price using the theme's
                                        // originalPrice style, copied to add a strikethrough and
                                        // to set top padding to 0 while keeping the other sides.
                                        // If that style has no padding, the copy keeps it null,
                                        // and with no originalPrice theme the text gets a null
                                        // theme.
                                        LabelText(
                                            text = price.discountState.originalPrice,
                                            theme = theme?.originalPrice?.let { originalPrice ->
                                                originalPrice.copy(
                                                    textStyle = originalPrice.textStyle.copy(
                                                        textDecoration = VennTextDecoration.Strikethrough
                                                    ),
                                                    padding = originalPrice.padding?.copy(
                                                        top = 0
                                                    )
                                                )
                                            }
                                        )

                                        // Passes the percentage from the same Discounted state as
                                        // the format argument of percentage_off, shown in the
                                        // discountPercentage style.
                                        LabelText(
                                            text = formattedStringResource(
                                                R.string.percentage_off,
                                                (state.currentPrice.discountState as ProductDiscountState.Discounted).percentage
                                            ),
                                            theme = theme?.discountPercentage
                                        )
                                    }
                                }
                                //endregion

                                Spacer(modifier = Modifier.weight(1f))

                                //region Add to basket
                                if (options.isAddToBasketEnabled) {
                                    // Drawn only when options enable it, as a fixed 32 dp square
                                    // that receives the cell's whole ProductState, the theme and
                                    // onAddToBasketClicked.
                                    AddToBasketButton(
                                        modifier = Modifier.size(32.dp),
                                        productState = state,
                                        theme = theme,
                                        onClick = onAddToBasketClicked
                                    )
                                }
                                //endregion
                            }
                        }

                        //region Renders metafields tags if enabled
                        theme?.metafieldTags?.let { metafieldTags ->
                            LazyRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        padding = metafieldTags.theme?.padding ?: Padding(
                                            left = 4,
                                            top = 4,
                                            right = 4,
                                            bottom = 4
                                        )
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Tags appear only when the theme has metafieldTags, with the tag
                                // theme's padding (or 4 on every side) and 8 dp between tags. Each
                                // item is keyed by its id, and Compose lazy lists require unique
                                // keys, so two tags sharing an id in one list fail at runtime.
                                items(
                                    items = metafieldTags.tags,
                                    key = { it.id }
                                ) {
                                    // Every tag is given the same metafieldTags theme, which may
                                    // be null.
                                    ProductTags(
                                        tag = it,
                                        theme = metafieldTags.theme
                                    )
                                }
                            }
                        }
                        //endregion
                    } //endregion
                }
            }
        }
    }
}
