/*
 * Wraps a one-step decrease as a no-argument callback. It sends the state and the captured Known
 * quantity minus one to onQuantityUpdated, and checks no lower bound.
 */
package app.product.quantity

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class DecrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known,
) : () -> Unit {
    override fun invoke() = onQuantityUpdated(state, known.quantity - 1)
}
