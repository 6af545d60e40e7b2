/*
 * Renders a product cell with Jetpack Compose. renderContent stacks the product image section, a
 * thin spacer band, then either a tappable restock action or the details block, and finishes with
 * a divider. renderDetails lists brand, product name and an optional variation name, then calls
 * renderPrice for the price lines. The theme is nullable throughout, so each TextBlock simply
 * receives a null theme when none is given. The object at the end exposes renderPrice and
 * renderDetails with an explicit Composer and changed flags, forwarding both to callComposable.
 */
package productcell3

import com.dorravex.android.R
import accountdetails.SectionDivider
import app.imageswipe.PriceLabels
import app.prefs.ScreenOrigin
import app.ui.utils.formattedStringResource
import app.ui.utils.stringResource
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.support.TextBlock
import productimage.ProductImageSection
import E0.*
import androidx.compose.runtime.Composer
import runtime.callComposable
import androidx.compose.ui.graphics.Color

@Composable
fun renderPrice(state: ProductState, theme: ProductCellTheme?) {
    // The lowest price is always shown; the discount row below is added only for discounted
    // prices.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The label theme is chosen from the price state itself, and only when a theme exists.
        TextBlock(
            text = PriceLabels.lowestPriceText(state.currentPrice),
            theme = theme?.let { PriceLabels.currentPriceLabel(it, state.currentPrice) },
        )
        // Inside this branch, the price must be PriceState.OriginalPrice and its discountState
        // must be Discounted. The cast on the original-price line also lets the percentage line
        // read discountState without a second cast.
        if (PriceLabels.isDiscounted(state.currentPrice)) {
            Row {
                // The original-price theme is copied with only its text decoration changed to
                // Strikethrough, so every other style attribute stays the same.
                TextBlock(
                    text = PriceLabels.originalPriceText((state.currentPrice as PriceState.OriginalPrice).discountState),
                    theme = theme?.originalPrice?.let { attrs ->
                        attrs.copy(textStyle = attrs.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                    },
                )
                // The discount sign and the percentage share the discountPercentage theme.
                TextBlock(
                    text = stringResource(R.string.discount_sign),
                    theme = theme?.discountPercentage,
                )
                // The discount percentage fills the string resource's placeholder; for example, a
                // percentage of 20 produces that resource's text with 20 in it.
                TextBlock(
                    text = formattedStringResource(
                        R.string.percentage_off_sign_email_cio,
                        (state.currentPrice.discountState as ProductDiscountState.Discounted).percentage
                    ),
                    theme = theme?.discountPercentage,
                )
            }
        }
    }
}

@Composable
fun renderContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    Column(
        modifier = modifier.background(color = Color.e, shape = RectangleShape),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image section gets the quantity, wishlist and basket callbacks; the restock callback
        // is used only by the notify-me action below.
        ProductImageSection(
            modifier = Modifier.fillMaxWidth(),
            product = state,
            setup = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onQuantityUpdated = onQuantityUpdated,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked
        )
        // A 6dp coloured band separates the image from the text below.
        Spacer(
            Modifier
                .height(6.dp)
                .background(color = Color.i, shape = RectangleShape)
        )
        // When out of stock, the whole details block, price included, is replaced by a notify-me
        // action that passes the full product state to the callback.
        if (state.isOutOfStock) {
            TextBlock(
                text = stringResource(R.string.notify_me),
                theme = theme?.actions?.notifyMe,
                onClick = { onSubscribeToRestockNotification.invoke(state) },
            )
        } else {
            // Details area falls back to a height of 80dp when the theme sets none
            val height = (theme?.detailsViewHeight ?: 80.0f)
            // A theme height of 120f, for example, gives a details area 120.dp tall.
            renderDetails(
                modifier = Modifier.fillMaxWidth().height(height.dp),
                state = state,
                theme = theme
            )
        }
        // Closes the cell with a full-width divider.
        SectionDivider(
            modifier = Modifier.fillMaxWidth(),
            dividerColor = Color.b
        )
    }
}

@Composable
fun renderDetails(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    // The children are spaced evenly within the fixed height passed in by renderContent.
    Column(modifier = modifier, verticalArrangement = Arrangement.SpaceEvenly) {
        // A null brand renders as an empty string, so the brand row still takes its place.
        TextBlock(
            text = state.brandName.orEmpty(),
            theme = theme?.title,
        )
        // The subtitle theme is reused with its top padding set to 0, or left null if it has no
        // padding. Long names are cut to two lines.
        TextBlock(
            text = state.productName,
            theme = theme?.subtitle?.let { attrs ->
                attrs.copy(padding = attrs.padding?.copy(top = 0))
            },
            maxLines = 2,
        )
        // The variation row appears only when the basket quantity is Known and has a non-null
        // variation name; every other state skips it.
        val basketQuantity = state.basketQuantity
        val known = basketQuantity as? ProductQuantityState.Known
        val variationName = known?.variationName
        if (variationName != null) {
            TextBlock(
                text = variationName,
                theme = theme?.subtitle,
            )
        }
        renderPrice(state, theme)
    }
}

/** This package's price and details composables (ProductCellViewKt.kt), lowered. */
object ProductCellViewKt {
    /**
     * Passes the composer and changed flags to callComposable with a lambda that calls the
     * top-level renderPrice.
     */
    fun renderPrice(state: ProductState, theme: ProductCellTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { productcell3.renderPrice(state, theme) }

    /**
     * Here changed and composer come before the content arguments, unlike renderPrice above, so
     * callers must match this order.
     */
    fun renderDetails(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { productcell3.renderDetails(modifier, state, theme) }
}
