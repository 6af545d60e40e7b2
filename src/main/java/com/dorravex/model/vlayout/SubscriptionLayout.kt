/*
 * Serializable layout choice whose JSON values are the strings oneTime and subscription, not the
 * constant names.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionLayout {
    @SerialName("oneTime")
    OneTime,
    @SerialName("subscription")
    Subscription
}
