/*
 * Calls the stored callback with the known basket quantity minus one. For example, 3 is reported
 * as 2, and the callback receives the value unchecked.
 */
package app.quantitypicker

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class DecrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val productState: ProductState,
    private val knownQuantity: ProductQuantityState.Known,
) :
    () -> Unit {

    override fun invoke() {
        onQuantityUpdated(productState, knownQuantity.quantity - 1)
    }
}
