package quantity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The cells' quantity picker for cells whose quantity callback takes the product's id and its new basket quantity
 * (the basket line's variation and selling plan with the new count).
 */
@Composable
fun QuantityLabel(
    modifier: Modifier?,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (String, ProductQuantityState.Known) -> Unit,
) = QuantityPicker(modifier ?: Modifier, state, theme) { product: ProductState, quantity: Int ->
    val known = product.basketQuantity as? ProductQuantityState.Known
    onQuantityUpdated(
        product.productId,
        ProductQuantityState.Known(product.productId, known?.variationId, quantity, known?.variationName, known?.sellingPlanId),
    )
}
