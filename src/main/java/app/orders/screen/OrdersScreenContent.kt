/*
 * Renders the order screen from the fragment's view model state and recomposes each time that
 * state changes. It resolves two themes for the order screen configuration and publishes the
 * config and price formatter as composition locals. OrderScreen is drawn only while the state
 * holds content.
 */
package app.orders.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.core2.ConfigProvider
import app.feature.screens.OrderBookmarkToggle
import app.feature.screens.OrderQuantityUpdate
import home.GoToProductFunction
import locals.LocalPriceFormatter
import locals.LocalVennConfig

@Composable
internal fun OrdersScreenContent(fragment: OrdersFragment) {
    val state = fragment.viewModel.state.collectAsState()
    // The cast throws if the injected config does not also implement ConfigProvider.
    val vennConfig = fragment.vennConfig as ConfigProvider
    val theme = VennStyles.getTheme(
        vennConfig.themeConfig().orderTheme,
        vennConfig.infoConfig(),
        ScreenConfigurations.OrderScreen
    )
    val ordersTheme = VennStyles.getTheme(
        vennConfig.themeConfig().ordersTheme,
        vennConfig.infoConfig(),
        ScreenConfigurations.OrderScreen
    ).theme

    // If no theme is resolved, a default OrderTheme is used, while ordersTheme is passed on
    // unchanged and may be null.
    val screenTheme = theme.theme ?: OrderTheme()
    // Nothing is drawn until the order content has been loaded.
    state.value.content?.let {
        CompositionLocalProvider(
            LocalVennConfig provides fragment.vennConfig,
            LocalPriceFormatter provides fragment.viewModel.stateMapper.priceFormatter,
        ) {
            // The two ProductClickHandler instances share the fragment and differ only by the
            // index 0 or 1.
            OrderScreen(
                it, fragment.buttonLinker, fragment.router, screenTheme, ordersTheme, fragment.productCardProvider,
                fragment.typeFace, fragment.viewModel, GoToProductFunction(fragment.router),
                OrderBookmarkToggle(fragment.viewModel), ProductClickHandler(fragment, 0), ProductClickHandler(fragment, 1),
                OrderQuantityUpdate(fragment.viewModel),
            )
        }
    }
}
