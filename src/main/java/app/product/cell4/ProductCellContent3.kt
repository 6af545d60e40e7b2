/*
 * Lays out a product cell as a white column held between 180 and 240 dp high, with an optional
 * themed border, stacking an image area over a details area. ProductCellItem hands the product
 * state, cell options and wishlist and basket callbacks to UiUtils.ProductCellWrapper and
 * ProductImageContent for the image, then calls renderDetails. renderDetails stacks brand, product
 * name, renderPriceRow and, when tags exist, renderAdditionalTags. The optional ProductCellTheme
 * is passed down to every function, and fallbacks such as an 81 dp details height or 4 dp bottom
 * padding apply where the theme gives no value.
 */
package app.product.cell4

import app.border.BorderModifiers
import app.imageswipe.PriceLabels
import app.imageswipe.PriceLabels.currentPriceLabel
import app.modifiers.padding
import app.navbar.ImageComposables
import app.prefs.ScreenOrigin
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.utils.formattedStringResource
import app.ui.utils.stringResource
import app.ui.utils2.UiUtils
import com.dorravex.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Renders a product cell: the image section and the details section
 * with prices, the tertiary label and the additional tags.
 */
object ProductCellContent3 {
    /**
     * Entry point for one cell; the callbacks and wishlist flag are not used here but are passed
     * on to the image content.
     */
    @Composable
    internal fun ProductCellItem(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        inWishlist: Boolean,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        // The height bounds and white background are applied before the result is handed to
        // BorderModifiers.border with the theme's border style, which may be null when there is no
        // theme.
        Column(
            modifier = BorderModifiers.border(
                modifier
                    .heightIn(min = 180.dp, max = 240.dp)
                    .background(Color.White, RectangleShape),
                productCellTheme?.borderStyle
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image content is passed as the wrapper's trailing content slot, with the image
            // aligned to the bottom centre of the wrapper.
            UiUtils.ProductCellWrapper(
                modifier = Modifier.fillMaxWidth(),
                productState = state,
                productCellTheme = productCellTheme,
                imageAlignment = Alignment.BottomCenter,
                screenOrigin = screenOrigin,
                cellOptions = options
            ) {
                ProductImageContent(
                    productState = state,
                    productCellTheme = productCellTheme,
                    cellOptions = options,
                    onAddToBasketClicked = onAddToBasketClicked,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    inWishlist = inWishlist
                )
            }
            // The 50 dp cap is overridden inside renderDetails by requiredHeight, so with no theme
            // the details column is still measured at 81 dp, ignoring the incoming maximum.
            renderDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 50.dp),
                state,
                productCellTheme
            )
        }
    }

    /**
     * Draws every additional tag in one horizontal row, each as an optional icon followed by its
     * label.
     */
    @Composable
    fun renderAdditionalTags(productState: ProductState) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tags appear in list order with no spacing added between them.
            for (additionalTag in productState.additionalTags) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is drawn only when the tag has an icon theme with a URL; only the
                    // theme's width is passed to the image theme.
                    additionalTag.iconTheme?.url?.let { iconUrl ->
                        ImageComposables.ListCellImage(
                            url = iconUrl,
                            imageTheme = ListCellThemeImage(
                                additionalTag.iconTheme?.width,
                            )
                        )
                    }

                    // softWrap false keeps each tag label on a single line.
                    TextBlock(
                        text = additionalTag.label,
                        theme = additionalTag.theme,
                        softWrap = false,
                    )
                }
            }
        }
    }

    /**
     * Fills the cell's lower part with text blocks spaced evenly over a fixed height.
     */
    @Composable
    fun renderDetails(
        modifier: Modifier,
        state: ProductState,
        productCellTheme: ProductCellTheme?
    ) {
        // The height comes from the theme's detailsViewHeight in dp, or 81 dp when the theme or
        // that value is null.
        Column(
            modifier = modifier
                .requiredHeight(productCellTheme?.detailsViewHeight?.dp ?: 81.dp)
                .fillMaxWidth(fraction = 1.0f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Brand and product name are each capped at two lines.
            TextBlock(
                text = state.brandName,
                theme = productCellTheme?.title,
                maxLines = 2
            )

            TextBlock(
                text = state.productName,
                theme = productCellTheme?.subtitle,
                maxLines = 2
            )

            renderPriceRow(state, productCellTheme)

            // Skips the tag row entirely for a product with no tags.
            if (state.additionalTags.isNotEmpty()) {
                renderAdditionalTags(state)
            }
        }
    }

    /**
     * Draws the current price, then the struck-through original price and discount when
     * discounted, then the optional tertiary label.
     */
    @Composable
    fun renderPriceRow(
        state: ProductState,
        productCellTheme: ProductCellTheme?
    ) {
        // Read once so every theme lookup and text call below uses the same price value.
        val currentPrice = state.currentPrice
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any alignment other than Start, Center or End, or a null theme or label, falls back
            // to Start; for example Center maps to CenterHorizontally.
            val alignment = when (productCellTheme?.currentPriceLabel(currentPrice)?.textAlignment) {
                LabelAlignment.Start -> Alignment.Start
                LabelAlignment.Center -> Alignment.CenterHorizontally
                LabelAlignment.End -> Alignment.End
                else -> Alignment.Start
            }

            TextBlock(
                modifier = Modifier.align(alignment),
                text = PriceLabels.lowestPriceText(currentPrice),
                theme = productCellTheme?.currentPriceLabel(currentPrice),
                softWrap = false,
            )

            // The discount row shares the current price's alignment.
            if (PriceLabels.isDiscounted(currentPrice)) {
                Row(
                    modifier = Modifier
                        .align(alignment)
                        .padding(
                            Padding(
                                bottom = productCellTheme?.currentPriceLabel(currentPrice)?.padding?.bottom
                                    ?: 4
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The strikethrough is set on a copy of the originalPrice theme, so the shared
                    // theme object is not changed; without an originalPrice theme the text gets a
                    // null theme.
                    TextBlock(
                        text = PriceLabels.originalPriceText((currentPrice as PriceState.OriginalPrice).discountState),
                        theme = productCellTheme?.originalPrice?.let { it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough)) },
                        softWrap = false,
                    )

                    // A fixed string resource and the formatted percentage both use the
                    // discountPercentage theme.
                    TextBlock(
                        text = stringResource(id = R.string.blw_off),
                        theme = productCellTheme?.discountPercentage,
                        softWrap = false,
                    )

                    // The earlier cast lets discountState be read directly here; it is then cast
                    // to Discounted to get the percentage.
                    TextBlock(
                        text = formattedStringResource(
                            R.string.discount_percentage,
                            (currentPrice.discountState as ProductDiscountState.Discounted).percentage
                        ),
                        theme = productCellTheme?.discountPercentage,
                        softWrap = false,
                    )
                }
            }

            // If the tertiary label's source is the preview date and the product has one, render the preview date;
            // if its source is the secondary label, render that instead
            if (productCellTheme?.tertiaryLabel?.source == TertiarySource.PreviewDate && state.productPreview?.previewDate != null) {
                // When the source is PreviewDate but the product has no preview date, neither
                // branch runs, so no tertiary label is drawn.
                LabelText(
                    text = state.productPreview?.previewDate ?: "",
                    theme = productCellTheme.tertiaryLabel?.theme,
                )
            } else if (productCellTheme != null && productCellTheme.tertiaryLabel?.source == TertiarySource.SecondaryLabel) {
                // A null secondary label still draws an empty label, and without a tertiary theme
                // the variation theme is used.
                LabelText(
                    text = state.secondaryLabel ?: "",
                    theme = productCellTheme.tertiaryLabel?.theme ?: productCellTheme.variation,
                )
            }
        }
    }

}
