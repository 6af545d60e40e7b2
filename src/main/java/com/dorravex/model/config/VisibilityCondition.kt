/*
 * Conditions for whether something is shown, each decoded from the camel-case string in its
 * SerialName; with default Json settings, an unlisted string fails to decode.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VisibilityCondition {
    /**
     * OutOfStockVariation and OutOfStock are separate values with their own JSON names, so neither
     * string decodes to the other.
     */
    @SerialName("outOfStockVariation")
    OutOfStockVariation,
    @SerialName("bookmarksRequired")
    BookmarksRequired,
    @SerialName("recommendationsRequired")
    RecommendationsRequired,
    @SerialName("outOfStock")
    OutOfStock,
    @SerialName("inStock")
    InStock,
    @SerialName("relatedCategoryRequired")
    RelatedCategoryRequired,
    @SerialName("relatedProductsRequired")
    RelatedProductsRequired,
    @SerialName("logInRequired")
    LogInRequired,
    @SerialName("sale")
    Sale,
    @SerialName("new")
    New,
    @SerialName("customerTag")
    CustomerTag,
    @SerialName("isDisplayingSubscriptionSelector")
    IsDisplayingSubscriptionSelector,
    @SerialName("recentlyViewedProductsNotEmpty")
    RecentlyViewedProductsNotEmpty
}
