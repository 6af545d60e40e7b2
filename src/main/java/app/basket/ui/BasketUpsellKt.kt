/*
 * Shows a titled, horizontally scrolling grid of upsell products in the basket, and nothing when
 * the basket state holds none. Title padding and text come from the basket theme, with 0 and a
 * string resource as fallbacks. The grid takes its cell width from the grid cell theme and its
 * options and styles from the app config. It passes the card, wishlist, basket, restock and
 * quantity callbacks unchanged to productGrid.
 */
package app.basket.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core2.ConfigProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import app.basket2.ViewState
import locals.LocalAppContextKey
import locals.LocalThemeConfig
import app.products.ProductListContext
import app.products.productCellWidth
import app.products.productGrid
import app.styles.cellKey
import app.ui.label.showErrorLabel

@Composable
internal fun basketUpsell(modifier: Modifier, theme: BasketTheme?, basketState: ViewState, onProductCardClicked: (Any?) -> Unit, onAddToWishlistClicked: (Any?) -> Unit, onAddToBasketClicked: (Any?) -> Unit, onSubscribeToRestockNotification: (Any?) -> Unit, onQuantityUpdated: (Any?, Int) -> Unit) {
    val ctx = LocalAppContextKey.current
    // An empty upsell list skips the whole Column, so neither the title nor its padding is laid
    // out.
    if (basketState.upsellProducts.isNotEmpty()) {
        val paddingTop = theme?.basketUpsell?.title?.padding?.top ?: 0
        val paddingBottom = theme?.basketUpsell?.title?.padding?.bottom ?: 0
        Column(modifier = modifier.padding(top = paddingTop.dp, bottom = paddingBottom.dp)) {
            val text = theme?.basketUpsell?.title?.text
            showErrorLabel(
                modifier = Modifier.fillMaxWidth(),
                text = text ?: stringResource(2131951710),
                labelTheme = theme?.basketUpsell?.title
            )
            // The grid cell theme is picked by cellKey for the current context, and every cell
            // gets this same width through cellModifier.
            val cellWidth = productCellWidth(
                LocalThemeConfig.current.productCellGridTheme[cellKey(LocalAppContextKey.current)],
                340
            )
            // The cast throws if the context is not a ConfigProvider.
            val config = (ctx as ConfigProvider).config()
            val cellOptions = config.productCellOptionsConfiguration.plp
            val styles = VennStyles.getStyle(config, ScreenConfigurations.ProductGridCell)

            // Vertical cards sit in a horizontally scrolling grid whose height is capped at
            // 300.dp, in the CART list context; productStates and upsellProducts both come from
            // the same basket state.
            productGrid(
                basketState.productStates,
                Modifier.heightIn(max = 300.dp),
                ProductListContext.CART,
                null,
                basketState.upsellProducts,
                ProductCardOrientation.VERTICAL,
                Orientation.Horizontal,
                styles,
                cellOptions = cellOptions,
                cellModifier = Modifier.width(cellWidth),
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                extraContent = upsellListSlot
            )
        }
    }
}
