package app.orders.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.core2.ConfigProvider

@Composable
internal fun OrdersScreenContent(fragment: OrdersFragment) {
    // Each new state emission recomposes this function, so the screen follows the view model.
    val state = fragment.viewModel.state.collectAsState()
    // Throws ClassCastException unless the injected VennConfig also implements ConfigProvider.
    val vennConfig = fragment.vennConfig as ConfigProvider
    val theme = VennStyles.getTheme(
        vennConfig.themeConfig().orderTheme,
        vennConfig.infoConfig(),
        ScreenConfigurations.OrderScreen
    )
    // May be null and is passed on as is; unlike the order theme below, it gets no default.
    val ordersTheme = VennStyles.getTheme(
        vennConfig.themeConfig().ordersTheme,
        vennConfig.infoConfig(),
        ScreenConfigurations.OrderScreen
    ).theme as OrdersTheme?

    val screenTheme = theme.theme as OrderTheme? ?: OrderTheme()
    // Nothing is drawn until the order content has been loaded.
    state.value.content?.let {
        // The plain order summary stands in for OrderScreen (OrderComposablesKt), which is out of the build.
        OrderSummary(it, fragment.router)
    }
}
