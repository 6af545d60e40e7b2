package app.basket.ui

import com.dorravex.model.shared.product.ProductState

// Forwards the captured product to the callback with 0 as the second argument.
class ProductStateAction(
    private val action: Function2<ProductState, Int, Unit>,
    private val state: ProductState,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Both branches make the same call, so kind has no effect on it.
     */
    override fun invoke() {
        when (kind) {
            0 -> action.invoke(state, 0)
            else -> action.invoke(state, 0)
        }
    }
}
