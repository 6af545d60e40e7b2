package app.basket2

import com.dorravex.model.api.product.Product

/** The steps of loading one product: loading, loaded, failed, or gone from the catalogue. */
sealed class ProductAction {
    object Loading : ProductAction()

    data class Loaded(val productData: Product) : ProductAction()

    data class onError(val exception: Throwable) : ProductAction()

    object Gone : ProductAction()
}
