/*
 * Click action for the plus sign that reports the captured quantity plus one to the callback.
 */
package app.product.cell4

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class QuantityIncrementAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val knownQuantity: ProductQuantityState.Known
) : () -> Unit {
    override fun invoke() {
        // A captured quantity of 3 is reported as 4; nothing is stored here.
        onQuantityUpdated(state, knownQuantity.quantity + 1)
    }
}
