/*
 * Renders a product cell as a row with an image and label area beside a price and basket column.
 * The cell keeps no state of its own: it reads ProductState and options and passes every click or
 * quantity change to the caller's callbacks with that same state. ProductCellComposable stacks
 * PriceRow and BasketAction in a ConstraintLayout, and only BasketAction is positioned through
 * ProductCellConstraints.
 */
package app.productcell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.android.R
import app.imageswipe.PriceLabels
import app.productimage.FilterLabelText
import app.product.quantity.QuantityPicker
import app.ui.support.TextBlock
import app.ui.utils.stringResource
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The wishlist callback reaches only the image side, quantity updates reach only the price side,
 * and basket clicks reach both.
 */
@Composable

fun ProductCellContent(

    modifier: Modifier,

    state: ProductState,

    options: ProductCellOptions,

    theme: ProductCellTheme?,

    showBorder: Boolean,

    onQuantityUpdated: (ProductState, Int) -> Unit,

    onAddToWishlistClicked: (ProductState) -> Unit,

    onAddToBasketClicked: (ProductState) -> Unit

) {

    Box(

        modifier = c_2.g(modifier, 0f, 150f),

        contentAlignment = x0.b_2.a,

    ) {

        Row(

            modifier = modifier.then(c_2.c),

        ) {

            // The image side always hides the product name and shows the text banner label,
            // whatever the caller set; all other option fields are kept.
            FilterLabelText(

                modifier = c_2.b(Modifier, 1f),

                theme = theme,

                productState = state,

                options = options.copy(isProductNameEnabled = false, isTextBannerLabelEnabled = true),

                url = state.imageUrl,

                showBorder = showBorder,

                alignment = x0.b_2.g,

                contentAlignment = x0.b_2.a,

                onAddToWishlistClicked = onAddToWishlistClicked,

                onAddToBasketClicked = onAddToBasketClicked

            )

            // This side gets the caller's options unchanged, so the basket and quantity flags
            // decide what BasketAction shows.
            ProductCellComposable(

                modifier = a_2.n(c_2.b(Modifier, 1f), 0f, 0f, 4f, 4f, 3),

                state = state,

                theme = theme,

                options = options,

                onAddToBasketClicked = onAddToBasketClicked,

                onQuantityUpdated = onQuantityUpdated

            )

        }

    }

}



@Composable

fun ProductCellComposable(

    modifier: Modifier,

    state: ProductState,

    theme: ProductCellTheme?,

    onAddToBasketClicked: (ProductState) -> Unit,

    options: ProductCellOptions,

    onQuantityUpdated: (ProductState, Int) -> Unit

) {

    // PriceRow is not given constraints; only BasketAction is tied to a reference.
    ConstraintLayout(

        modifier = modifier,

    ) {

        val basketActionRef = createRef()

        PriceRow(

            productState = state,

            theme = theme

        )

        BasketAction(

            modifier = Modifier.constrainAs(basketActionRef, ProductCellConstraints),

            state = state,

            theme = theme,

            options = options,

            onAddToBasketClicked = onAddToBasketClicked,

            onQuantityUpdated = onQuantityUpdated

        )

    }

}



@Composable

fun BasketAction(

    modifier: Modifier,

    state: ProductState,

    theme: ProductCellTheme?,

    options: ProductCellOptions,

    onAddToBasketClicked: (ProductState) -> Unit,

    onQuantityUpdated: (ProductState, Int) -> Unit

) {

    // Add to basket wins when both flags are true, and when neither is true nothing is drawn.
    if (options.isAddToBasketEnabled) {

        TextBlock(

            modifier = modifier,

            text = stringResource(R.string.add_to_basket),

            theme = theme?.actions?.addToBasket,

            onClick = { onAddToBasketClicked(state) },


        )

    } else if (options.isQuantityPickerEnabled) {

        // The picker takes the whole cell theme rather than its actions part.
        QuantityPicker(

            modifier = modifier,

            state = state,

            theme = theme,

            onQuantityUpdated = onQuantityUpdated

        )

    }

}



@Composable

fun PriceRow(

    modifier: Modifier = Modifier,

    productState: ProductState,

    theme: ProductCellTheme?

) {

    Column(

        modifier = modifier,

    ) {

        Row(

            modifier = modifier,

            verticalAlignment = x0.b_2.k,

        ) {

            // When theme is null, the label is drawn with no theme.
            TextBlock(

                text = productState.currentPrice.originalPrice,

                theme = theme?.let { PriceLabels.currentPriceLabel(it, productState.currentPrice) },


            )

            // The cast below works only if isDiscounted is true just for PriceState.OriginalPrice;
            // any other type would throw ClassCastException.
            if (PriceLabels.isDiscounted(productState.currentPrice)) {

                val price = productState.currentPrice

                // The original price is struck through and aligned to the top padding of the current price.

                TextBlock(

                    text = PriceLabels.originalPriceText((price as PriceState.OriginalPrice).discountState),

                    theme = theme?.originalPrice?.let {

                        // Top padding is taken from the current price label, falling back to this
                        // theme's own value. For example, a current top of 8 and an original top
                        // of 2 gives 8. If this theme's padding is null, it stays null.
                        it.copy(

                            textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),

                            padding = it.padding?.copy(

                                top = PriceLabels.currentPriceLabel(theme, productState.currentPrice)?.padding?.top ?: it.padding.top

                            ),

                        )

                    },


                )

            }

        }

    }

}
