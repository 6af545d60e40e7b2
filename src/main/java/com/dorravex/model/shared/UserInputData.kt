package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState

/**
 * What the user has chosen on a product page: the variation, the option values by option name,
 * and the quantity for the call-to-action.
 */
data class UserInputData(
    val selectedVariation: ProductVariationState? = null,
    val selectedOptionsSelector: Map<String, String> = emptyMap(),
    val ctaQuantity: Int = 1,
)
