package com.dorravex.model.shared.product

import com.dorravex.model.api.ProductBundleItemResponse
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.LoyaltyBadge
import com.dorravex.model.theme.product.CornerTag

/**
 * A product as the screens draw it: names, the price to show, stock, basket quantity and tags,
 * worked out from the catalogue Product (kept in product) by the product state mapper.
 */
data class ProductState(
    val id: String,
    val productName: String,
    val brandName: String? = null,
    val product: Product? = null,
    val currentPrice: PriceState = PriceState.None,
    val basketQuantity: ProductQuantityState = ProductQuantityState.Unknown,
    val variations: List<ProductVariationState> = emptyList(),
    val options: List<OptionConfig> = emptyList(),
    val isOutOfStock: Boolean = false,
    val isRestockable: Boolean = false,
    /** Sold only on a selling plan (a subscription): adding needs a plan chosen. */
    val isSubscriptionOnly: Boolean = false,
    val isLowStock: Boolean = false,
    val isOnSale: Boolean = false,
    val isNew: Boolean = false,
    val isPreview: Boolean = false,
    val isInWishlist: Boolean = false,
    val isFirstProductInList: Boolean = false,
    val productPreview: ProductPreview? = null,
    val note: String? = null,
    val secondaryLabel: String? = null,
    val imageUrl: String? = null,
    val imagesList: List<ImageConfig>? = null,
    val mediaList: List<ShopifyMedia>? = null,
    val productUrl: String? = null,
    val metaFields: List<ProductMetaFieldState> = emptyList(),
    val imageOverlayTags: List<TagState> = emptyList(),
    val additionalTags: List<TagState> = emptyList(),
    val cheapestSellingPlan: CheapestSellingPlan? = null,
    val cheapestPrice: String? = null,
    val hasBundleProducts: Boolean = false,
    val productBundle: List<ProductBundleItemResponse>? = null,
    val loyaltyBadges: List<LoyaltyBadge> = emptyList(),
    val relatedProductIds: List<RelatedProduct> = emptyList(),
    val storeStock: Map<String, List<StoreStock>>? = null,
) {
    /** The product's image URLs (none when the list is absent). */
    val imagesUrl: List<String>
        get() = imagesList.orEmpty().mapNotNull { it.url }

    /** A product that is not on sale yet, with the date it comes out. */
    data class ProductPreview(
        val previewDate: String?,
    )

    val productId: String
        get() = id

    fun getValueByMetaFieldKey(key: String): String? =
        metaFields.firstOrNull { it.key == key }?.value

    /**
     * The basket line's variation name, followed by its selling plan's name when it is bought on
     * one. Empty when the variation is not found.
     */
    fun getTheVariationName(variationId: String?, sellingPlanId: String?): String {
        val variation = variations.firstOrNull { it.id == variationId } ?: return ""
        val planName = variation.sellingPlans.firstOrNull { it.id == sellingPlanId }?.name
        return if (planName == null) variation.name else "${variation.name} - $planName"
    }

    fun getVariationSellingPlan(variationId: String?, sellingPlanId: String?): SellingPlan? =
        variations.firstOrNull { it.id == variationId }?.sellingPlans?.firstOrNull { it.id == sellingPlanId }

    /**
     * The variation prices are read from: the selected one, else the first in stock, else the
     * first.
     */
    fun getProductVariationStateForPricing(
        selectedVariation: ProductVariationState?,
        customer: Customer?,
        infoConfig: InfoConfig?,
    ): ProductVariationState? =
        selectedVariation ?: variations.firstOrNull { it.isInStock } ?: variations.firstOrNull()

    /**
     * The corner tags this product shows: those whose tag it carries and those whose visibility
     * condition it meets.
     */
    fun filterCornerTags(cornerTags: List<CornerTag>): List<CornerTag> = n6.filterCornerTags(this, cornerTags)
}
