package app.product.cell

import com.dorravex.model.shared.product.ProductState

/**
 * Wraps a click handler and one product into a plain no-argument function.
 */
class ProductStateCallback(
    private val clickedProduct: (Any?) -> Unit,
    private val productState: ProductState,
    private val variant: Int,
) : () -> Unit {
    // Variant 8 hands over only the product id, every other variant the whole state.
    override fun invoke() =
        if (variant == 8) clickedProduct(productState.id) else clickedProduct(productState)
}
