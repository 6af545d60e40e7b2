/*
 * Wraps a one-step increase as a no-argument callback. It sends the state and the captured Known
 * quantity plus one to onQuantityUpdated, and checks no upper bound.
 */
package app.product.quantity

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class IncrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known,
) : () -> Unit {
    override fun invoke() = onQuantityUpdated(state, known.quantity + 1)
}
