package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import components.TextBlock
import galvenor.SelectorContentLambda
import galvenor.StockStatus
import runtime.callComposable

/**
 * The tray's store stock line in lowered form (app.orders.screen.ScreenLambda kind 7): the variation's stock at the
 * store, as tray.VariationSelectorTray words it; a tap hands the store to [onLocationClicked].
 */
fun StoreStockRow(
    theme: GalveNorTrayTheme,
    storeStockLocation: StoreStockLocation,
    stockStatus: StockStatus,
    onLocationClicked: SelectorContentLambda,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    val name = storeStockLocation.locationName.orEmpty()
    val text = when (stockStatus) {
        StockStatus.AVAILABLE -> stringResource(R.string.tray_in_stock, name)
        StockStatus.LOW_STOCK -> stringResource(R.string.tray_low_stock, name)
        StockStatus.NOT_AVAILABLE -> stringResource(R.string.tray_not_available, name)
    }
    TextBlock(Modifier.fillMaxWidth().padding(vertical = 8.dp), text, theme.storeStock, { onLocationClicked(storeStockLocation) }, true)
}

/**
 * The tray's variation list in lowered form (ScreenLambda kind 8): one row a variation, the selected one in the
 * selected item's style; a tap hands the variation to [onItemClicked].
 */
fun VariationList(
    theme: GalveNorTrayTheme,
    selectedVariation: ProductVariationState,
    variations: List<*>,
    onItemClicked: X0.S_2,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    Column(modifier = Modifier.fillMaxWidth()) {
        variations.filterIsInstance<ProductVariationConfig>().forEach { variation ->
            val selected = variation.variationId == selectedVariation.id
            TextBlock(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                variation.variationName.orEmpty(),
                if (selected) theme.selectedListItem ?: theme.listItem else theme.listItem,
                { onItemClicked(variation) },
                true,
            )
        }
    }
}
