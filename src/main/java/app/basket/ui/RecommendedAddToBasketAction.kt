/*
 * Wraps a basket add as a no-argument function so it can be passed as a click handler.
 */
package app.basket.ui

import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

internal class RecommendedAddToBasketAction(
    private val state: ProductState?,
    private val viewModel: BasketViewModel,
    private val product: BasketRecommendedProduct
) : () -> Unit {

    override fun invoke() {
        // Without a product state the call does nothing.
        if (state != null) {
            viewModel.addProductToBasket(state, product.variantId)
        }
    }
}
