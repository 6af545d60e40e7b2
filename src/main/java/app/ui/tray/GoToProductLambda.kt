package app.ui.tray

import app.ui.fragments.Router
import com.dorravex.model.shared.product.ProductState

/** The variation tray's notify-me tap (an out-of-stock variation): opens the product's restock notification. */
class GoToProductLambda(private val router: Router) : (ProductState?) -> Unit {
    override fun invoke(product: ProductState?) {
        product?.let { router.showRestockNotification(it.id) }
    }
}
