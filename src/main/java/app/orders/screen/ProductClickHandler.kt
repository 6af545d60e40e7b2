package app.orders.screen

import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.Lambda

/**
 * Forwards a product from an orders product card to the fragment's router;
 * [mode] selects which router action is used.
 */
internal class ProductClickHandler(private val screen: OrdersFragment, private val mode: Int) : Lambda<Unit>(1), Function1<ProductState, Unit> {
    /**
     * mode 0 opens quick add with false as its flag, and every other mode opens the restock
     * notification. Only the product id is forwarded.
     */
    override fun invoke(product: ProductState) {
        when (mode) {
            0 -> {
                screen.router.showQuickAdd(product.id, false)
            }
            else -> {
                screen.router.showRestockNotification(product.id)
            }
        }
    }
}
