/*
 * Draws one product cell as a vertical stack: a fixed-height strip with at most one corner tag, an
 * image area with swipeable images and an optional wishlist button laid over them, and a details
 * column with the name and the price labels. App configuration comes from LocalAppContextKey cast
 * to ConfigProvider, so the composition must supply a ConfigProvider there or the cast throws. The
 * theme is nullable, and every lookup on it falls back to a default size or a null style. The
 * wishlist callback is forwarded from the button.
 */
package product.cell2

import android.support.v4.media.session.o
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.core2.ConfigProvider
import n6.AppHelpersCornerTags as AppHelpers
import imageswipe.ImageSwipe
import app.ui.support.LabelText
import locals.LocalAppContextKey
import modifiers.compose
import pricing.AppUtils
import productui.WishlistButton
import productui.paddingModifier
import app.prefs.ScreenOrigin
import strings.formattedStringResource
import strings.stringResource

@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductCellActionData) -> Unit,
    onAddToBasketClicked: (ProductCellActionData) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The strip height is fixed at 30dp, so the image below sits at the same offset whether or
        // not a tag matches.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first matching corner tag is shown
            AppHelpers.filterTagsForProduct(
                product = state,
                tags = (LocalAppContextKey.current as ConfigProvider).appConfig().cornerTagsV3
            ).take(1)
                .forEach { tag ->
                    AppHelpers.CornerTagIfVisible(Modifier, tag, state)
                }
        }

        // The image box gets an explicit height and background only when the theme supplies them;
        // otherwise it sizes to its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .compose(theme?.image?.height != null, null) {
                    // If the theme height is missing, let yields null and the elvis returns this,
                    // so the modifier chain passes through unchanged.
                    theme?.image?.height?.let {
                        height(it.dp)
                    } ?: this
                }
                .compose(theme?.backgroundColor?.value != null, null) {
                    theme?.backgroundColor?.value?.let {
                        background(it)
                    } ?: this
                },
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            // ImageSwipe hands each image URL back to this lambda, so every swiped page is drawn
            // by ProductCellImage with the same theme.
            ImageSwipe(
                swipeConfig = theme?.imageSwipeConfig,
                options = options,
                product = state,
                screenOrigin = screenOrigin,
            ) { imageUrl ->
                ProductCellImage(imageUrl = imageUrl, theme = theme)
            }

            // Box stacks its children, so the button is drawn over the images and anchored to the
            // bottom-end corner.
            if (options.isAddToWishlistEnabled) {
                WishlistButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .paddingModifier(
                            Padding(4, 10, 40)
                        ),
                    state = state,
                    size = 32,
                    theme = theme,
                ) {
                    onAddToWishlistClicked(it)
                }
            }
        }

        // Without a themed detailsViewHeight the details column is 120dp tall. A theme value of
        // 150f gives 150.dp instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .o(theme?.backgroundColor, RectangleShape)
                .height(
                    (theme?.detailsViewHeight ?: 120f).dp
                ).paddingModifier(
                    theme?.detailsViewPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Setting both minLines and maxLines to 2 makes the name always take two lines, so the
            // price row starts at the same height in every cell.
            LabelText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.productName,
                theme = theme?.subtitle,
                maxLines = 2,
                minLines = 2
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A "from" label is built only when hasSamePriceVariation passes and a cheapest
                // selling plan exists. In every other case the elvis falls back to the current
                // price's originalPrice. For example, a passing check with cheapestSellingPlan
                // null still shows the plain current price.
                val currentOrFromPrice = if (
                    AppUtils.hasSamePriceVariation(
                        showFromPriceConfig = (LocalAppContextKey.current as ConfigProvider).appConfig().showFromPrice,
                        variants = state.variations,
                        subscriptionPrice = state.cheapestSellingPlan?.price,
                    )
                ) {
                    state.cheapestSellingPlan?.let { plan ->
                        AppUtils.buildFromPriceLabel(
                            sellingPlans = plan,
                            // "from" price title string resource
                            fromPriceTitle = stringResource(2131953284),
                            cheapestPrice = state.cheapestPrice
                        )
                    }
                } else {
                    null
                } ?: state.currentPrice.originalPrice

                // The current-price style follows isDiscounted, which is read from currentPrice no
                // matter which label text was chosen above.
                LabelText(
                    text = currentOrFromPrice,
                    theme = if (state.currentPrice.isDiscounted) {
                        theme?.currentPrice?.discounted
                    } else {
                        theme?.currentPrice?.notDiscounted
                    }
                )

                (state.currentPrice as? PriceState.OriginalPrice)?.let { price ->
                    if (price.discountState is ProductDiscountState.Discounted) {
                        // The is-check on discountState smart-casts this value to Discounted,
                        // which gives access to originalPrice and percentage.
                        val discountState = price.discountState

                        // The previous price and the percentage appear only when currentPrice is
                        // an OriginalPrice with a Discounted state. Any other PriceState shows
                        // just the current label.
                        LabelText(
                            text = discountState.originalPrice,
                            theme = theme?.originalPrice
                        )

                        // Discount percentage label string resource
                        LabelText(
                            text = formattedStringResource(id = 2131953292,
                                discountState.percentage),
                            theme = theme?.discountPercentage
                        )
                    }
                }
            }
        }
    }
}
