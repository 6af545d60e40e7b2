/*
 * Lays out the basket as a scrolling list. It resolves the basket theme and the list-cell theme
 * from the config provider held in the composition. It then turns their optional padding, spacing,
 * background, elevation and border values into Compose values, using zero or empty defaults, and
 * passes these with every click and quantity callback to BasketLazyColumnContent, which builds the
 * rows. The two helper functions read a style and a per-orientation cell theme from the same
 * provider.
 */
package app.basket.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import app.basket2.ViewState
import app.core2.ConfigProvider
import locals.LocalAppContextKey
import app.ui.modifier.backgroundColor
import app.util2.resolveCellOrientation

@Composable
fun basketList(
    modifier: Modifier,
    theme: BasketTheme?,
    basketState: ViewState,
    list: List<Any?>,
    viewModel: BasketViewModel,
    onProductClicked: (Any?) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onSaveToWishlistClicked: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Int) -> Unit
) {
    // The as cast throws ClassCastException when the composition local holds something other than
    // a ConfigProvider.
    val ctx = LocalAppContextKey.current as ConfigProvider
    val basketTheme: BasketTheme? = VennStyles.getTheme(
        ctx.screenThemes().basketTheme,
        ctx.config(),
        ScreenConfigurations.Basket
    ).theme
    val productCellStyle = ctx.config().screenConfigurations[ScreenConfigurations.BasketListCell]
    // A list cell theme is looked up only when a BasketListCell style is configured; a missing
    // style or a missing map entry both leave it null, which gives elevation 0f and an empty
    // border.
    val productCellTheme = productCellStyle?.let { ctx.config().theme.productCellListTheme[it] }
    val cellElevation = productCellTheme?.elevation?.toFloat() ?: 0f
    val cellBorderStyle = productCellTheme?.borderStyle ?: BorderStyle.empty

    val listModifier = modifier.fillMaxWidth()
        .backgroundColor(basketTheme?.list?.backgroundColor, RectangleShape)
    // Each absent side falls back to 0, so a theme with only left padding 12 yields start 12.dp
    // and 0.dp on the other three sides.
    val paddingValues = PaddingValues(start = (basketTheme?.list?.padding?.left ?: 0).dp,
        top = (basketTheme?.list?.padding?.top ?: 0).dp,
        end = (basketTheme?.list?.padding?.right ?: 0).dp,
        bottom = (basketTheme?.list?.padding?.bottom ?: 0).dp)
    val cellSpacing = basketTheme?.list?.cellSpacing ?: 0
    // spacedBy puts cellSpacing only between rows, so a spacing of 8 with three rows adds two 8.dp
    // gaps; the outer edges come from contentPadding.
    LazyColumn(
        modifier = listModifier,
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.spacedBy(cellSpacing.dp, Alignment.Top),
        content = BasketLazyColumnContent(basketState, basketTheme, ctx, cellBorderStyle, cellElevation, onProductClicked,
            onAddToWishlistClicked, onSaveToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
            onQuantityUpdated, list, viewModel, theme)
    )
}

fun getStyle(ctx: ConfigProvider): VennStyles =
    VennStyles.getStyle(ctx.config(), ScreenConfigurations.BasketListCell)

/**
 * resolveCellOrientation may return a different orientation from the one asked for. The when
 * covers both values, reading the grid map for VERTICAL and the list map for HORIZONTAL. When the
 * map has no entry it falls back to the product list screen's own grid or list cell theme, which
 * can itself be null.
 */
fun getCellTheme(ctx: ConfigProvider, orientation: ProductCardOrientation, styles: VennStyles): ProductCellTheme? {
    val cellOrientation = resolveCellOrientation(ctx, orientation)
    return when (cellOrientation) {
        ProductCardOrientation.VERTICAL -> ctx.config()
            .theme.productCellGridTheme.getOrDefault(
                styles,
                ctx.screenThemes().productListTheme?.gridTheme?.cell
            )
        ProductCardOrientation.HORIZONTAL -> ctx.config()
            .theme.productCellListTheme.getOrDefault(
                styles,
            ctx.screenThemes().productListTheme?.listTheme?.cell
            )
    }
}
