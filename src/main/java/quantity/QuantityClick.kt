package quantity

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

/** The stepper's tap: one more of the product than the basket holds (one when the basket quantity is unknown). */
class QuantityClick(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
) : () -> Unit {
    override fun invoke() {
        val inBasket = (state.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
        onQuantityUpdated(state, inBasket + 1)
    }
}
