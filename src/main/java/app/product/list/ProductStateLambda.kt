/*
 * Three shared instances live in the companion object, one per id. Id 0 accepts a nullable
 * LinkConfig, while ids 1 and 2 require a non-null ProductState.
 */
package app.product.list

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig

// Callbacks that ignore their argument apart from checking its type.
class ProductStateLambda(val id: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> p1 as LinkConfig?
            1 -> p1 as ProductState
            else -> p1 as ProductState
        }
    }

    companion object {
        @JvmField
        val LINK_CONFIG = ProductStateLambda(0x0)

        @JvmField
        val PRODUCT_STATE_ONE = ProductStateLambda(0x1)

        @JvmField
        val PRODUCT_STATE_TWO = ProductStateLambda(0x2)
    }
}
