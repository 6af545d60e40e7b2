/*
 * Click handler for the plus cell that asks the caller to set the count one above the known
 * quantity captured at construction, so 3 becomes 4.
 */
package app.product.cell2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class QuantityIncrementAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val state: ProductState,
    private val known: ProductQuantityState.Known,
) : Function0<Unit> {

    override fun invoke() {
        onQuantityUpdated(state, known.quantity + 1)
    }
}
