package app.ui.compose5

import androidx.compose.runtime.Composer
import app.core2.ConfigProvider
import app.ui.tray.GoToProductLambda
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import galvenor.DismissAction
import galvenor.SelectorContentLambda
import galvenor.StockStatus
import runtime.callComposable
import tray.VariationSelectorTray

/**
 * The variation tray in lowered form, as its restart lambda (app.orders.screen.ContentLambda) calls it: the
 * tray in the build (tray.VariationSelectorTray) with the product's options and variations; a variation's
 * tap goes to [onItemClicked], add to basket (an option row's too) hands the selected variation to
 * [onAddToBasket], or the product to [onNotifyMeClicked] when that variation is out of stock; the store's place
 * goes to [onLocationClicked].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun GalveNorTray(
    options: List<*>,
    state: ProductState,
    storeStockLocation: StoreStockLocation,
    stockStatus: StockStatus,
    theme: GalveNorTrayTheme,
    vennConfig: ConfigProvider,
    selectedVariation: ProductVariationState,
    variations: List<*>,
    onDismiss: DismissAction,
    onItemClicked: X0.S_2,
    onAddToBasket: X0.S_2,
    onNotifyMeClicked: GoToProductLambda,
    onLocationClicked: SelectorContentLambda,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = callComposable(composer, changed) {
    VariationSelectorTray(
        options as List<OptionConfig>, state, storeStockLocation, stockStatus, theme, vennConfig, selectedVariation,
        variations as List<ProductVariationState>, onDismiss,
        { onAddToBasket(selectedVariation) },
        { if (selectedVariation.isInStock) onAddToBasket(selectedVariation) else onNotifyMeClicked(state) },
        { onItemClicked(it) },
        { _, _ -> onLocationClicked(storeStockLocation) },
    )
}
