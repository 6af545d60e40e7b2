package app.products

import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.shared.product.ProductState
import k0.g

/**
 * Kinds 7, 8 and 9 of the R8-merged hub app.telemetry.DispatchLambda, moved out
 * verbatim: a product cell's tap in an expanding product list (7), a related product's tap (8) and
 * the related row's see-more tap (9).
 */
class RelatedProductsClickLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : () -> Unit {
    constructor(product: RelatedProduct, state: ProductState, onSelect: (String) -> Unit) :
            this(product, state, onSelect, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                val item = arg1 as ProductState
                val last = arg2 as ProductState?
                if (item.id != last?.id) (arg3 as (String) -> Unit).invoke(item.id)
                Unit
            }
            8 -> {
                val item = arg1 as RelatedProduct
                val current = arg2 as ProductState
                if (item.productId != current.id) (arg3 as (String) -> Unit).invoke(item.productId)
                Unit
            }
            9 -> {
                val size = (arg1 as ProductState).relatedProductIds.size
                (arg2 as k0.b0_2).g(size)
                (arg3 as k0.X_2<Boolean>).value = true
                Unit
            }
            else -> error("kind $kind is not a product tap")
        }
    }
}
