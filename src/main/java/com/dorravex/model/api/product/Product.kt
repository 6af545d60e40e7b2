package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * A product from the store's catalogue. tags is the comma-separated tag text the back end sends;
 * productUrl is its page on the store's web site (the page shares it); isSubscriptionOnly marks a
 * product sold only on one of its variations' selling plans; metaFields are its metafields.
 */
@Serializable
data class Product(
    val id: String,
    val name: String = "",
    val handle: String? = null,
    val vendor: String? = null,
    val description: String? = null,
    val tags: String = "",
    val image: String? = null,
    val images: List<String> = emptyList(),
    val media: List<ShopifyMedia> = emptyList(),
    val variations: List<ProductVariationConfig> = emptyList(),
    val relatedProducts: List<RelatedProduct>? = null,
    val productUrl: String? = null,
    val isSubscriptionOnly: Boolean = false,
    val metaFields: List<MetaFieldConfig> = emptyList(),
    /** The rules of the product's note (monogram), for products that take one. */
    val monogramRules: MonogramRules? = null,
) {
    /** The tags one by one, trimmed, without empty entries. */
    val tagsSeparated: List<String>
        get() = tags.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    val variationCount: Long
        get() = variations.size.toLong()

    val lowestPricedVariation: ProductVariationConfig?
        get() = variations.minByOrNull { it.price }

    val lowestPricedVariationInStock: ProductVariationConfig?
        get() = variations.filter { it.quantity > 0 }.minByOrNull { it.price }

    val firstVariationInStock: ProductVariationConfig?
        get() = variations.firstOrNull { it.quantity > 0 }

    /**
     * The name, followed by the variation's name when the product has more than one variation.
     */
    fun getDisplayNameWithVariant(variation: ProductVariationConfig?): String {
        val variationName = variation?.variationName
        return if (variations.size > 1 && !variationName.isNullOrEmpty()) "$name - $variationName" else name
    }
}
