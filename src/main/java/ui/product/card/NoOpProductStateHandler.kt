/*
 * A shared ProductState callback that does nothing with the state it receives.
 */
package ui.product.card

import com.dorravex.model.shared.product.ProductState

object NoOpProductStateHandler : Function1<ProductState, Unit> {
    override operator fun invoke(productState: ProductState) {
        // no-op
    }
}
