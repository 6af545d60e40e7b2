package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the subscription selector: its options, the disclaimer under it, and the product
 * bought instead for a one-time purchase.
 */
@Serializable
data class VSubscriptionSelector(
    val subscriptionOptions: SubscriptionOptions? = null,
    val oneTimePruchaseOptions: SubscriptionOptions? = null,
    val disclaimerText: String? = null,
    val oneTimeProductOverride: String? = null,
) : VLayoutItemAttributes()
