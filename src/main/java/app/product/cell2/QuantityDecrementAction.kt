/*
 * A no-argument callback that passes the known quantity minus one to onQuantityChanged, so a
 * quantity of 3 reports 2, and 0 reports -1.
 */
package app.product.cell2

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class QuantityDecrementAction(
    val onQuantityChanged: Function2<ProductState,Int,Unit>,
    val state: ProductState,
    val known: ProductQuantityState.Known,
) : Function0<Unit> {
    override operator fun invoke() {
        onQuantityChanged(state, known.quantity - 1)
    }
}
