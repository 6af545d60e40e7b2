package app.ui.navigation

import app.ui.fragments.Router
import com.dorravex.model.shared.product.ProductState

/** A product tap handed to the router: kind 1 opens the product's page, kind 2 its options (quick add). */
class RouterAction(
    private val router: Router,
    private val kind: Int,
) : (ProductState) -> Unit {
    override fun invoke(product: ProductState) {
        when (kind) {
            1 -> router.showProductDetail(product.id)
            else -> router.showQuickAdd(product.id, false)
        }
    }
}
