/*
 * Calls the stored callback with the known basket quantity plus one. For example, 3 is reported as
 * 4, and this class checks no upper limit.
 */
package app.quantitypicker

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class IncrementQuantityAction(
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val productState: ProductState,
    private val knownQuantity: ProductQuantityState.Known,
) :
    () -> Unit {

    override fun invoke() {
        onQuantityUpdated(productState, knownQuantity.quantity + 1)
    }
}
