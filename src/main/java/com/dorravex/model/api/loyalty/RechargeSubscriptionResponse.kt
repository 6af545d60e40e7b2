package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

/**
 * Answer of GET subscriptions/customer-portal: on success the subscription portal's url, else an
 * error message.
 */
@Serializable
data class RechargeSubscriptionResponse(
    val success: Boolean = false,
    val data: RechargePortal = RechargePortal(),
    val error: String? = null,
)

@Serializable
data class RechargePortal(
    val portalUrl: String = "",
)
