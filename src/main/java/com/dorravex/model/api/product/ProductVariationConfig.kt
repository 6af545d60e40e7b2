package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One variation of a product as the back end sends it. quantity is the stock on hand;
 * sellingPlans are the subscription plans it can be bought on.
 */
@Serializable
data class ProductVariationConfig(
    val variationId: String? = null,
    val variationName: String? = null,
    val price: Double = 0.0,
    val compareAtPrice: Double? = null,
    val quantity: Int = 0,
    val defaultQty: Int = 1,
    val sellingPlans: List<SellingPlan> = emptyList(),
    /** The variation's first option (its name and the value this variation has, e.g. Size: M). */
    val option1: VariationOption? = null,
) {
    /** On sale when a compare-at price above the price is set. */
    val isOnSale: Boolean
        get() = compareAtPrice != null && compareAtPrice > price
}

/** One option of a variation: its [name] and [value]. */
@Serializable
data class VariationOption(val name: String? = null, val value: String? = null)
