package tray

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import components.TextBlock
import components.ThemedText
import galvenor.StockStatus
import pricing.VennConfig
import wishlist.ProductItem

/**
 * The variation tray of a product: its name, one row per variation (a tap picks it; the picked row
 * and its price use the selected themes), the picked variation's stock in the chosen store (a tap
 * on the store opens it on a map), then Add and Done. Add puts the picked variation in the basket
 * through [onAddToBasket]; [onItemSelected] is the caller's add of a given item.
 */
@Composable
fun VariationSelectorTray(
    options: List<OptionConfig>?,
    product: ProductState?,
    storeStockLocation: StoreStockLocation?,
    stockStatus: StockStatus?,
    theme: GalveNorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    variations: List<ProductVariationState>,
    onDismiss: () -> Unit,
    onItemSelected: (ProductItem?) -> Unit,
    onAddToBasket: () -> Unit,
    onVariationSelected: (ProductVariationState) -> Unit,
    onShowOnMap: (Double, Double) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        product?.let { ThemedText(Modifier.fillMaxWidth(), it.productName, theme?.title) }
        variations.forEach { variation ->
            val selected = variation.id == selectedVariation?.id
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                TextBlock(
                    Modifier.weight(1f),
                    variation.name,
                    if (selected) theme?.selectedListItem ?: theme?.listItem else theme?.listItem,
                    { onVariationSelected(variation) },
                    true,
                )
                // The sale price shows when the variation is reduced.
                val reduced = variation.originalPrice > variation.price
                ThemedText(Modifier, formatPrice(vennConfig, variation.price),
                    if (reduced) theme?.salePrice ?: theme?.price else theme?.price)
            }
            HorizontalDivider()
        }
        if (selectedVariation != null && storeStockLocation != null && stockStatus != null) {
            val name = storeStockLocation.locationName.orEmpty()
            val text = when (stockStatus) {
                StockStatus.AVAILABLE -> stringResource(R.string.tray_in_stock, name)
                StockStatus.LOW_STOCK -> stringResource(R.string.tray_low_stock, name)
                StockStatus.NOT_AVAILABLE -> stringResource(R.string.tray_not_available, name)
            }
            val latitude = storeStockLocation.latitude
            val longitude = storeStockLocation.longitude
            TextBlock(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                text,
                theme?.storeStock,
                if (latitude != null && longitude != null) ({ onShowOnMap(latitude, longitude) }) else null,
                true,
            )
        }
        TextBlock(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            theme?.addToBasket?.text ?: stringResource(R.string.add_to_cart),
            theme?.addToBasket,
            onAddToBasket,
            selectedVariation?.isInStock == true,
        )
        TextBlock(
            Modifier.fillMaxWidth(),
            theme?.done?.text ?: stringResource(R.string.tray_done),
            theme?.done,
            onDismiss,
            true,
        )
    }
}

/** The amount with the store's currency code before it. */
private fun formatPrice(vennConfig: VennConfig, amount: Double): String =
    listOfNotNull(vennConfig.getConfig().currencyCode.takeIf { it.isNotEmpty() }, "%.2f".format(amount)).joinToString(" ")
