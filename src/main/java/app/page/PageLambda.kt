/*
 * Adapts a two-argument callback to product actions for the fragment. Index 0 treats the arguments
 * as a product state and a quantity, then either opens the GalveNor screen or adds the product to
 * the basket. Any other index does nothing.
 */
package app.page

import app.ui.action.AddToBasketAction
import app.ui.action.OpenGalveNor
import app.compose.util.AppUtils
import com.dorravex.model.shared.product.ProductState

class PageLambda(
    private val fragment: PageFragment,
    private val index: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val state = p1 as ProductState
                // Any Number is accepted and truncated, so 2.7 becomes a quantity of 2. A p1 that
                // is not a ProductState, or a p2 that is not a Number, throws ClassCastException.
                val qty = (p2 as Number).toInt()
                val coroutineScope = fragment.viewModel
                // With more than one variation, for example 3, the GalveNor screen opens for the
                // product id. With 0 or 1 variations, the product is added directly.
                val action = if (state.variations.size > 1) {
                    OpenGalveNor(state.id)
                } else {
                    // The id falls back to empty when there is no product, no in-stock
                    // lowest-priced variation, or that variation has no id.
                    val variationId =
                        state.product?.lowestPricedVariationInStock?.let { it.variationId ?: "" } ?: ""
                    val product = state.product
                    if (product != null) {
                        AddToBasketAction(
                            AppUtils.addToBasket(
                                coroutineScope.basketRepository,
                                product, variationId, qty, null, null, null
                            )
                        )
                    } else {
                        AddToBasketAction(AppUtils.NoProduct)
                    }
                }
                if (action is AddToBasketAction) {
                    val util = fragment.addToBasketViewUtil
                    util.show(action.value)
                } else if (action is OpenGalveNor) {
                    val router = fragment.router
                    val productId = action.id
                    router.showGalveNor(productId)
                }
            }
        }
    }
}
