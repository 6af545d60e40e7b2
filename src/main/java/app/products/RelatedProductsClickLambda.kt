package app.products

import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.shared.product.ProductState
import k0.g

/**
 * A related product's tap and the related row's see-more tap: the kind 8 and 9 bodies of the out hub
 * `app.telemetry.DispatchLambda`, as a class of its own. Kind 8: a related product other than the page's own
 * hands its id to onSelect; kind 9: the count takes the number of related products and the row expands.
 */
class RelatedProductsClickLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : () -> Unit {
    constructor(product: RelatedProduct, state: ProductState, onSelect: (Any?) -> Unit) :
            this(product, state, onSelect, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> {
                val item = arg1 as RelatedProduct
                val current = arg2 as ProductState
                if (item.productId != current.id) (arg3 as (String) -> Unit).invoke(item.productId)
            }
            else -> {
                val size = (arg1 as ProductState).relatedProductIds.size
                (arg2 as k0.b0_2).g(size)
                (arg3 as k0.X_2<Boolean>).value = true
            }
        }
    }
}
