package home

import app.ui.fragments.Router
import com.dorravex.model.shared.product.ProductState

/**
 * The product cards' "go to product" callback (their onProductCardClicked): opens the tapped
 * product's page through the router.
 */
class GoToProductFunction(private val router: Router) : (ProductState) -> Unit {
    override fun invoke(product: ProductState) {
        router.showProductDetail(product.id)
    }
}

/** The router's "go to product", as the looks' products panel names it. */
fun Router.goToProduct(product: ProductState) = GoToProductFunction(this)(product)
