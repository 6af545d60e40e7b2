/*
 * One-argument callback that ignores its input. The private constructor limits instances to the
 * two shared ones, for product items and product states.
 */
package galvenor

import com.dorravex.model.shared.product.ProductState
import kotlin.Unit
import kotlin.jvm.functions.Function1
import wishlist.ProductItem

class NoOpHandler<T> private constructor() : Function1<T, Unit> {
    override fun invoke(p1: T) = Unit

    companion object {
        val IGNORE_ITEM = NoOpHandler<ProductItem>()
        val IGNORE_PRODUCT_STATE = NoOpHandler<ProductState>()
    }
}
