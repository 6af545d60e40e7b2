/*
 * A product-state callback that ignores each value, used by BasketScreenContent as basketList's
 * onProductStateChange.
 */
package app.basket.ui

import com.dorravex.model.shared.product.ProductState

object NoOpProductStateHandler : (ProductState) -> Unit {
    override fun invoke(action: ProductState) {
        // No-op
    }
}
