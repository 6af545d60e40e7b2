/*
 * Lists the recommendation sources, each read from the config string given in its @SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendationTypes {
    @SerialName("nostoRelatedProducts")
    NostoRelatedProducts,

    @SerialName("productTag")
    ProductTag,

    @SerialName("relatedCategory")
    RelatedCategory,

    /**
     * The serialized string here is shopify, not the constant's name, so renaming this constant
     * does not change the JSON.
     */
    @SerialName("shopify")
    RecommendedShopify,

    @SerialName("recentlyViewed")
    RecentlyViewed,

    @SerialName("category")
    Category,

    @SerialName("shopTheLook")
    ShopTheLook,

    @SerialName("shopifyLocal")
    ShopifyLocal,

    @SerialName("nostoMostBought")
    NostoMostBought,

    @SerialName("trendingProducts")
    TrendingProducts,

    @SerialName("customRules")
    CustomRules,

    @SerialName("mostViewedProducts")
    MostViewedProducts,

    Unknown
}
