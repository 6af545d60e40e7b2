/*
 * Reports the captured product to onQuantityChange with its known quantity minus one, and leaves
 * the actual update to the caller.
 */
package app.ui.productcell2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

/**
 * Decrement quantity by 1.
 */
internal class QuantityDecrementAction(
    private val onQuantityChange: (ProductState, Int) -> Unit,
    private val productState: ProductState,
    private val knownQuantity: ProductQuantityState.Known,
) : () -> Unit {
    override fun invoke() {
        // No bound is applied here: 3 reports 2, and 0 reports -1.
        val newQuantity = knownQuantity.quantity - 1
        onQuantityChange(productState, newQuantity)
    }
}
