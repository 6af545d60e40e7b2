package com.dorravex.model.shared.product

import com.dorravex.model.api.product.SellingPlan

/**
 * One variation of a product as the UI shows it. Prices are plain amounts in the store currency.
 */
data class ProductVariationState(
    val id: String,
    val name: String,
    val isInStock: Boolean,
    val price: Double,
    val originalPrice: Double,
    val stock: Int? = null,
    val maxQuantity: Int = Int.MAX_VALUE,
    val options: List<ProductVariationOptionState> = emptyList(),
    val sellingPlans: List<SellingPlan> = emptyList(),
    val selectedSellingPlan: SellingPlan? = null,
    val imageOverlayTags: List<TagState> = emptyList(),
    val selectedQuantity: Int? = null,
)
