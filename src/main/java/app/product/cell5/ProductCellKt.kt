/*
 * Renders one product cell as a fixed-height row, with the product image on the left and a column
 * on the right. The column stacks a header (brand, name, optional wishlist button), an optional
 * variation name and a price row with one basket control. Every piece reads the same nullable
 * theme, so a missing theme or theme field falls back to hard-coded sizes or to a null style. The
 * callbacks pass down unchanged to the child widgets, and this code keeps no state of its own.
 */
package app.product.cell5

import android.support.v4.media.session.themedBackground
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.prefs.ScreenOrigin
import app.border.themedBorder
import basket.AddToBasketButton
import app.ui.support.LabelText
import productimage.ProductImage
import quantity.QuantityPicker
import wishlist.WishlistButton

/**
 * Header row: the brand and name column sits at the start, and the wishlist button, when enabled,
 * is pushed to the far end.
 */
@Composable
@Suppress("ModifierMissing")

fun renderHeader(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: (state: ProductState) -> Unit
) =
    Row(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
        ) {
            // A null brand name becomes an empty label rather than dropping the line, so the name
            // row keeps its position.
            LabelText(Modifier, text = state.brandName.orEmpty(), theme = theme?.title)

            LabelText(
                Modifier,
                maxLines = 1,
                text = state.productName,
                theme = theme?.subtitle,
            )
        }

        // The spacer is added only together with the button, so with the wishlist disabled the
        // name column just wraps its content.
        if (options.isAddToWishlistEnabled) {
            Spacer(Modifier.weight(1f, true))
            WishlistButton(
                Modifier,
                state,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
        }
    }

/**
 * The price column, a spacer and an actions row share one line, all centred vertically.
 */
@Composable
@Suppress("ModifierMissing")

fun renderPriceAndActions(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToBasketClicked: (state: ProductState) -> Unit,
    onQuantityUpdated: (productId: String, quantity: Int) -> Unit
) =
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // After the actions row is measured, the leftover width is split 2.5 to 1 between this
        // column and the spacer below. For example, 140 dp left over gives 100 dp for prices and
        // 40 dp of gap.
        Column(
            modifier = Modifier.weight(2.5f, true)
        ) {
            // The style is picked by the price's discount flag: the discounted style when
            // isDiscounted is true, the not-discounted style otherwise.
            LabelText(
                Modifier,
                maxLines = 1,
                text = state.currentPrice.originalPrice,
                theme =
                if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted
                else theme?.currentPrice?.notDiscounted,
            )

            // Only the OriginalPrice variant can show a second, struck-through price; the smart
            // cast lets its discountState be read.
            if (state.currentPrice is PriceState.OriginalPrice) {
                val price = state.currentPrice

                if (price.discountState is ProductDiscountState.Discounted) {

                    val originalPrice = price.discountState.originalPrice

                    // Price before the discount, struck through
                    LabelText(
                        Modifier,
                        maxLines = 1,
                        text = originalPrice,
                        theme = theme?.originalPrice?.let {
                            // Copies the theme's originalPrice style with strikethrough and a 4 dp
                            // left padding. If the theme or its originalPrice is null, the label
                            // gets a null theme.
                            it.copy(
                                textStyle = it.textStyle.copy(
                                    textDecoration = VennTextDecoration.Strikethrough,
                                ),
                                padding = Padding(left = 4),
                            )
                        },
                    )
                }
            }
        }

        Spacer(Modifier.weight(1f, true))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity picker wins when both options are on. Add-to-basket shows only when the
            // picker is off, and with both off the actions row is empty.
            when {
                options.isQuantityPickerEnabled -> {
                    QuantityPicker(
                        Modifier,
                        state = state,
                        theme = theme,
                        onQuantityUpdated = onQuantityUpdated
                    )
                }

                options.isAddToBasketEnabled -> {
                    AddToBasketButton(
                        Modifier.size(32.dp),
                        state,
                        theme = theme,
                        onAddToBasketClicked = onAddToBasketClicked,
                    )
                }
            }
        }
    }

@Composable
@Suppress("ModifierMissing")

fun renderVariationName(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions
) {
    // The row is left out entirely when the option is off.
    if (options.isVariationNameVisible) {

        Row(
            modifier = Modifier,
        ) {

            // The variation and selling plan ids come from the basket quantity only when it is
            // Known; otherwise both are passed as null. The left padding copies the subtitle's, or
            // 0 without one, so the text lines up with the product name.
            LabelText(
                Modifier,
                text = state.getTheVariationName(
                    (state.basketQuantity as? ProductQuantityState.Known)?.variationId,
                    (state.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                ),
                theme = theme?.variation?.copy(padding = Padding(left = theme?.subtitle?.padding?.left ?: 0)),
            )
        }
    }
}

@Composable
@Suppress("ModifierMissing")
fun renderProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: (productId: String, quantity: Int) -> Unit,
        onAddToWishlistClicked: (state: ProductState) -> Unit,
        onSubscribeToRestockNotification: (product: ProductState) -> Unit,
        onAddToBasketClicked: (state: ProductState) -> Unit
) {

    // The row height comes from the theme's image height, or 140 dp without it. The border and
    // background wrap that fixed-height row.
    Row(
        modifier = modifier.themedBorder(theme?.borderStyle)
            .height((theme?.image?.height ?: 140).dp)
            .themedBackground(theme?.backgroundColor, RectangleShape),
    ) {
        // The same theme height also sets the image width, falling back to 120 dp. The image gets
        // the options with add-to-basket turned off, so that control comes only from the price
        // row.
        ProductImage(
            Modifier.width((theme?.image?.height ?: 120).dp).wrapContentHeight(),
            state,
            options = options.copy(
                isAddToBasketEnabled = false
            ),
            theme = theme,
            screenOrigin = screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked,
            imageContent = ProductCellLambdas.imageContent
        )

        // The detail column fills whatever width the image leaves in the row.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            renderHeader(state, theme, options, onAddToWishlistClicked)

            renderVariationName(
                state = state,
                theme = theme,
                options = options
            )

            renderPriceAndActions(
                modifier = Modifier,
                state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated,
            )
        }
    }
}
