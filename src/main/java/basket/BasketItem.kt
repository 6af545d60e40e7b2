package basket

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig

/** One basket line as the view cells bind it: the [product], its chosen variation and the [quantity]. */
data class BasketItem(val product: Product, val variationId: String?, val quantity: Int) {
    /** The line's variation: the chosen one, else the product's first. */
    fun variation(): ProductVariationConfig =
        product.variations.firstOrNull { it.variationId == variationId } ?: product.variations.first()
}
