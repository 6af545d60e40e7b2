/*
 * Holds two optional string settings read from same-named serialized keys.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class ProductsFromOrdersConfig(
    @SerialName("purchasesTag")
    val purchasesTag: String? = null,
    @SerialName("recommendedCategoryId")
    val recommendedCategoryId: String? = null
)
