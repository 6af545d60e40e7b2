package wishlist

import com.dorravex.model.api.product.Product

/**
 * A product as a list of the wishlist holds it, with the variation that was chosen (null when
 * none was).
 */
data class ProductItem(val product: Product, val variationId: String?)
