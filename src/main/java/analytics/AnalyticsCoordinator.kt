package analytics

import app.marketing.CustomProduct
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import pricing.CurrencyService
import products.ProductService

/**
 * Resolves what a product event describes: the product item for an id, the currency and the
 * shipping country the shopper is on.
 */
class AnalyticsCoordinator(
    private val productService: ProductService,
    private val currencyService: CurrencyService,
) {
    /**
     * The product item for productId with the variation variationId (the first variation when
     * variationId is null or unknown); null when the product has not been loaded.
     */
    fun productAnalyticItem(productId: String, variationId: String? = null): CustomProduct? {
        val product = productService.toggleBookmark(productId) ?: return null
        val variation = product.variations.firstOrNull { it.variationId == variationId } ?: product.variations.firstOrNull()
        val variationState = variation?.let {
            ProductVariationState(
                id = it.variationId.orEmpty(),
                name = it.variationName.orEmpty(),
                isInStock = it.quantity > 0,
                price = it.price,
                originalPrice = it.compareAtPrice ?: it.price,
            )
        }
        val productState = ProductState(id = product.id, productName = product.name, product = product)
        return CustomProduct(productState, variationState, BigDecimal.valueOf(variation?.price ?: 0.0))
    }

    fun getCurrency(): String = currencyService.getCurrencyCode2()

    /** The shipping country (the selected one, else the detected one). */
    fun getCollection(): String = currencyService.getPreferredLocale()

    /** The list the product was added from; no screen records one, so there is none. */
    fun getListName(): String? = null
}
