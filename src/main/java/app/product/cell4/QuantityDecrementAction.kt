/*
 * A no-argument callback that reports a product's known quantity minus one to a change handler.
 */
package app.product.cell4

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class QuantityDecrementAction(
    private val onQuantityChanged: (ProductState, Int) -> Unit,
    private val product: ProductState,
    private val quantityState: ProductQuantityState.Known
) : () -> Unit {
    override fun invoke() {
        // Quantity is read at call time and not clamped: 1 reports 0, 0 reports -1.
        onQuantityChanged.invoke(
            product,
            quantityState.quantity - 1
        )
    }
}
