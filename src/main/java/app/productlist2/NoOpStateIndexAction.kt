/*
 * A (ProductState, Int) callback that ignores both of its arguments.
 */
package app.productlist2

import com.dorravex.model.shared.product.ProductState

object NoOpStateIndexAction : (ProductState, Int) -> Unit {
    override fun invoke(state: ProductState, p2: Int) {
        // do nothing
    }
}
