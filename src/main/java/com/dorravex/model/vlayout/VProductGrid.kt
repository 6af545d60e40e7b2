/*
 * Holds the decoded settings of a product grid layout item, all optional except a column count
 * that defaults to two.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults, so an empty object decodes to two columns with every other field
 * null. The limit falls back only on null: productLimit 0 stays 0, not 10.
 */
@Serializable
data class VProductGrid (
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("productLimit")
    val productLimit: Int? = null,
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
    @SerialName("columnCount")
    val columnCount: Int = 2,
    @SerialName("placementId")
    val placementId: String? = null
) : VLayoutItemAttributes() {
    // Falls back to 10 products when no explicit limit is configured
    val productLimitDefault: Int = productLimit ?: 10
}
