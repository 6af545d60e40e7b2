/*
 * A ProductState callback that does nothing, with three shared instances. The private constructor
 * keeps the count at three, and since equals is not overridden, the instances differ by identity.
 */
package app.productlist2

import com.dorravex.model.shared.product.ProductState

class NoOpProductStateConsumer private constructor() : (ProductState) -> Unit {
    override fun invoke(state: ProductState) {
        // NO OP
    }

    companion object {
        val NO_OP_FIRST: NoOpProductStateConsumer = NoOpProductStateConsumer()
        val NO_OP_SECOND: NoOpProductStateConsumer = NoOpProductStateConsumer()
        val NO_OP_THIRD: NoOpProductStateConsumer = NoOpProductStateConsumer()
    }
}
