/*
 * Lists the kinds of product condition, each tied by @SerialName to the string used in serialized
 * config.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductConditionType {
    @SerialName("tag")
    TAG,

    @SerialName("customerTag")
    CustomerTag,

    @SerialName("hideIfContainsMetafieldKey")
    HideIfContainsMetafieldKey,

    @SerialName("displayIfContainsMetafieldKey")
    DisplayIfContainsMetafieldKey,

    @SerialName("isDisplayingSubscriptionSelector")
    IsDisplayingSubscriptionSelector,

    @SerialName("minimumVariantCountThreshold")
    MinimumVariantCountThreshold,

    @SerialName("hideIfContainsTag")
    HideIfContainsTag,

    @SerialName("showIfContainsMetafieldValue")
    ShowIfContainsMetafieldValue,

    Unknown
}
