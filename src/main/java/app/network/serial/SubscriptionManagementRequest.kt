package app.network.serial

import kotlinx.serialization.Serializable

/** Body of the subscriptions/manage update and delete calls; reason goes with a cancellation. */
@Serializable
data class SubscriptionManagementRequest(
    val productId: String,
    val reason: String? = null,
)
