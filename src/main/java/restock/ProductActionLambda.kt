package restock

import com.dorravex.model.shared.product.ProductState

/** A cell's label tap (the notify-me label and the like): hands the cell's product to [callback]. */
class ProductActionLambda(
    private val callback: Function1<*, *>,
    private val state: ProductState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (ProductState) -> Any?).invoke(state)
    }
}
