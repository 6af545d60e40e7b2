/*
 * Builds the Android View for one horizontal product card on the orders screen. Each call with a
 * Context resolves the product-list-cell style from the configuration and switches most card
 * options off. It then passes the context, style, options and the captured handlers to the card
 * factory and returns the resulting card's view.
 */
package app.orders.screen

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import cardoptions.AddToBasketButton
import app.core2.ConfigProvider
import app.feature.screens.OrderQuantityUpdate as ViewModelActionReference
import app.feature.screens.OrderBookmarkToggle as ViewModelCallbackAdapter
import home.GoToProductFunction
import app.prefs.ScreenOrigin
import ui.product.card.ProductCardFactory
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda
import pricing.VennConfig

class ProductCellViewFactory(
    private val cellBuilder: ProductCardFactory,
    private val themeSource: VennConfig,
    private val cellRouter: GoToProductFunction,
    private val actionsHandler: ViewModelCallbackAdapter,
    private val onSelect: ClickHandler,
    private val onLongPress: ClickHandler,
    private val variantSelector: ViewModelActionReference,
) : Lambda<View>(1), Function1<Context, View> {
    override fun invoke(context: Context): View {
        // themeSource is declared as VennConfig but read as ConfigProvider; an object that is not
        // a ConfigProvider throws ClassCastException here.
        val resolvedTheme = (themeSource as ConfigProvider).config()
        val cellTheme = VennStyles.getStyle(
            resolvedTheme,
            ScreenConfigurations.ProductListCell,
        )
        // Wishlist, name, tags and price are all off, so the card shows none of them; only
        // metafield deduplication is on.
        val cellOptions = ProductCellOptions(
            isAddToWishlistEnabled = false,
            isProductNameEnabled = false,
            isTagsEnabled = false,
            isPriceEnabled = false,
            enableDeduplicateMetaFieldsOnPDP = true,
        )
        // The factory takes its arguments by position, so the three click handlers and the variant
        // selector must stay in this order.
        val cell = cellBuilder.createCard(
            context,
            ProductCardOrientation.HORIZONTAL,
            cellTheme,
            cellOptions,
            AddToBasketButton.ActualSize,
            Modifier,
            ScreenOrigin.ORDERS,
            cellRouter,
            actionsHandler,
            onSelect,
            onLongPress,
            variantSelector,
        )
        // Nothing is cached: every call builds a new card and returns its view.
        return cell.view
    }
}
