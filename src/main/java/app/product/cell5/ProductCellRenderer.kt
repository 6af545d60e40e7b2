/*
 * Renders one product cell in Compose: an image tile sized from the theme, then a fixed-height
 * white details area with the product name, a price row that may hold a wishlist button, and an
 * optional row of tag values. All displayed data comes from ProductState. The theme is nullable
 * throughout, so each themed value either falls back to a default size or passes a null style to
 * the child. The three callbacks are not invoked here; they are passed unchanged to ProductTile
 * and WishlistButton.
 */
package app.product.cell5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import productimage.ProductTile
import app.prefs.ScreenOrigin
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import wishlist.WishlistButton

@Composable
fun renderProductCell(
    screenOrigin: ScreenOrigin,
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    isWishlisted: Boolean,
) {
    // Tile height is the image height times heightMultiplier, with a missing multiplier counting
    // as 1; for example, height 150 and multiplier 1.2 give 180 dp. If the theme, its image or the
    // image height is null, the height is 120.
    val tileHeight = theme?.image?.height?.times(theme.heightMultiplier ?: 1f) ?: 120f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cell options go to the tile as its viewType, and the trailing lambda gives the tile
        // empty content.
        ProductTile(modifier = Modifier
            .height(tileHeight.dp)
            .fillMaxWidth(), state = state, viewType = options, theme = theme, screenOrigin = screenOrigin, onSubscribeToRestockNotification = onSubscribeToRestockNotification, onAddToBasketClicked = onAddToBasketClicked,
        ) { }


        // The details area has a fixed height, 80 dp by default. With SpaceBetween, the empty
        // leading Spacer holds the top edge, the name sits between, and the price-and-tags column
        // is pushed to the bottom.
        val viewHeight = theme?.detailsViewHeight ?: 80f
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(viewHeight.dp)
                .background(Color.White,
                    RectangleShape),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.fillMaxWidth())
            // Long product names are cut to two lines and end in an ellipsis.
            TextBlock(text = state.productName, theme = theme?.subtitle, maxLines = 2, overflow = TextOverflow.Ellipsis)

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,

                    ) {
                    // The current price's style depends on isDiscounted: a discounted price uses
                    // the discounted style, and any other price uses notDiscounted. Both styles
                    // are null when the theme has no currentPrice.
                    val price = when {
                        state.currentPrice.isDiscounted -> {
                            theme?.currentPrice?.discounted
                        }

                        else -> {
                            theme?.currentPrice?.notDiscounted
                        }
                    }
                    // The text shown here is the originalPrice property of currentPrice, drawn in
                    // the style chosen above.
                    TextBlock(text = state.currentPrice.originalPrice, theme = price)

                    // A struck-through previous price appears only for OriginalPrice in the
                    // Discounted state. None adds nothing after the current
                    // price.
                    when (val nextPrice = state.currentPrice) {
                        is PriceState.OriginalPrice -> {
                            when (nextPrice.discountState) {
                                is ProductDiscountState.None -> {
                                }
                                is ProductDiscountState.Discounted -> {
                                    // The struck-through style copies the originalPrice theme,
                                    // forces Strikethrough and sets top padding to 0. A null
                                    // padding stays null, and a missing originalPrice theme passes
                                    // a null style.
                                    TextBlock(
                                        text = nextPrice.discountState.originalPrice,
                                        theme = theme?.originalPrice?.let { originalPriceTheme ->
                                            originalPriceTheme.copy(
                                                textStyle = originalPriceTheme.textStyle.copy(
                                                    textDecoration = VennTextDecoration.Strikethrough
                                                ),
                                                padding = originalPriceTheme.padding?.copy(top = 0)
                                            )
                                        }
                                    )
                                }
                            }
                        }

                        is PriceState.None -> {
                        }
                        else -> {
                        }
                    }

                    // The weighted Spacer takes up the leftover width, so the wishlist button sits
                    // at the end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // The wishlist button is shown only when the options enable it, at a fixed
                    // width of 28 dp.
                    if (options.isAddToWishlistEnabled) {
                        WishlistButton(
                            modifier = Modifier
                                .width(28.dp),
                            state = state,
                            isWishlisted = isWishlisted,
                            theme = theme,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }

                // The tag row exists only when the theme configures metafieldTags. Its keys select
                // both the metafields and the product tags that are shown.
                theme?.metafieldTags?.let { productCellMetafieldTheme ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Metafield values whose key is configured, followed by "key:value" product tags
                        val tagValues = state.metaFields
                            .filter { field -> productCellMetafieldTheme.keys.contains(field.key) }
                            .mapNotNull { field -> field.value } + (state.product?.tagsSeparated?.filter { tag ->
                            productCellMetafieldTheme.keys.any { tag.startsWith(it) }
                        }?.mapNotNull { it.split(":").getOrNull(1) } ?: emptyList<String>())

                        // Each value gets its own TextBlock, 8 dp apart. Metafields match a key
                        // exactly, and null values are dropped. Tags match any key as a prefix and
                        // show the part after the first colon; for example, key "color" and tag
                        // "color:red" give "red". A matching tag with no colon is dropped.
                        tagValues.forEach { tagValue ->
                            TextBlock(
                                text = tagValue, theme = productCellMetafieldTheme.theme
                            )
                        }
                    }
                }
            }
        }
    }
}
