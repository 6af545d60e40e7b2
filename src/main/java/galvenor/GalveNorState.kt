package galvenor

import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * The variation tray: its product, the variation picked, the store whose stock is shown with that
 * variation's stock there, and the product's options.
 */
data class GalveNorState(
    val product: ProductState?,
    val variation: ProductVariationState?,
    val storeStockLocation: StoreStockLocation?,
    val stockStatus: StockStatus?,
    val options: List<OptionConfig>?,
)

/** A variation's stock in the chosen store. */
enum class StockStatus {
    AVAILABLE,
    LOW_STOCK,
    NOT_AVAILABLE,
}
