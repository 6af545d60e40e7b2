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
) {
    /** On sale when a compare-at price above the price is set. */
    val isOnSale: Boolean
        get() = compareAtPrice != null && compareAtPrice > price
}
