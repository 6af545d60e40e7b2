package app.productlist

import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import kotlin.math.roundToInt
import pricing.PriceFormatter
import pricing.VennConfig

/**
 * Works out the product state the screens draw from a catalogue product: its variations with
 * their stock and selling plans, the price to show (the lowest in stock, else the lowest) with its
 * discount, the basket quantity, the wishlist flag and whether it is sold only on a selling plan.
 */
class ProductStateMapper(
    private val vennConfig: VennConfig,
    private val basketRepository: BasketRepository,
    private val priceFormatter: PriceFormatter,
) {

    fun map(product: Product, isInWishlist: Boolean): ProductState = toProductState(product, isInWishlist)

    /**
     * quantityState, when given, replaces the basket quantity read from the basket: the line of
     * this product in the basket, else (for a product with one variation) that variation with
     * nothing in the basket yet, else Unknown.
     */
    fun toProductState(
        product: Product,
        isInWishlist: Boolean,
        quantityState: ProductQuantityState? = null,
    ): ProductState {
        val variations = product.variations.map { toVariationState(it) }
        val priced = product.lowestPricedVariationInStock ?: product.lowestPricedVariation
        val isOutOfStock = variations.none { it.isInStock }
        val stock = product.variations.sumOf { it.quantity.coerceAtLeast(0) }
        return ProductState(
            id = product.id,
            productName = product.name,
            brandName = product.vendor,
            product = product,
            currentPrice = priced?.let { PriceState.OriginalPrice(format(it.price), discountOf(it)) } ?: PriceState.None,
            basketQuantity = quantityState ?: basketQuantity(product),
            variations = variations,
            isOutOfStock = isOutOfStock,
            isRestockable = isOutOfStock && vennConfig.getConfig().restockNotifications,
            isSubscriptionOnly = product.isSubscriptionOnly,
            isLowStock = stock in 1..LOW_STOCK,
            isOnSale = product.variations.any { it.isOnSale },
            isNew = product.tagsSeparated.any { it.equals(NEW_TAG, ignoreCase = true) },
            isInWishlist = isInWishlist,
            imageUrl = product.image ?: product.images.firstOrNull(),
            imagesList = product.images.ifEmpty { listOfNotNull(product.image) }.map { ImageConfig(url = it) },
            mediaList = product.media,
            relatedProductIds = product.relatedProducts.orEmpty(),
            cheapestPrice = priced?.let { format(it.price) },
            productUrl = product.productUrl,
            metaFields = product.metaFields.map { ProductMetaFieldState(it.key, it.value) },
        )
    }

    private fun toVariationState(variation: ProductVariationConfig) = ProductVariationState(
        id = variation.variationId.orEmpty(),
        name = variation.variationName.orEmpty(),
        isInStock = variation.quantity > 0,
        price = variation.price,
        originalPrice = variation.compareAtPrice ?: variation.price,
        stock = variation.quantity,
        maxQuantity = variation.quantity.coerceAtLeast(0),
        sellingPlans = variation.sellingPlans,
    )

    private fun basketQuantity(product: Product): ProductQuantityState {
        val line = basketRepository.items().firstOrNull { it.productId == product.id }
        if (line != null) {
            val name = product.variations.firstOrNull { it.variationId == line.variationId }?.variationName
            return ProductQuantityState.Known(product.id, line.variationId, line.quantity, name, line.sellingPlanId)
        }
        val only = product.variations.singleOrNull() ?: return ProductQuantityState.Unknown
        return ProductQuantityState.Known(product.id, only.variationId, 0, only.variationName)
    }

    private fun discountOf(variation: ProductVariationConfig): ProductDiscountState {
        val compareAt = variation.compareAtPrice
        if (!variation.isOnSale || compareAt == null) return ProductDiscountState.None
        val percentage = ((compareAt - variation.price) / compareAt * 100).roundToInt()
        return ProductDiscountState.Discounted(format(compareAt), percentage)
    }

    private fun format(amount: Double): String = priceFormatter.formatPrice(BigDecimal.valueOf(amount), null)

    private companion object {
        /** Stock at or below this (and above none) shows as low stock. */
        const val LOW_STOCK = 3
        const val NEW_TAG = "new"
    }
}
