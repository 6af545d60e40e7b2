/*
 * Routes a tapped product by mode: mode 0 opens quick add for its id, and any other mode opens the
 * restock notification.
 */
package app.occasions

import com.dorravex.model.shared.product.ProductState

class ProductClickHandler(val screen: OccasionsFragment, val mode: Int) : (ProductState) -> Unit {

    override fun invoke(product: ProductState) {
        when (mode) {
            0 -> screen.router.showQuickAdd(product.id, false)
            else -> screen.router.showRestockNotification(product.id)
        }
    }
}
