package app.network.serial

import kotlinx.serialization.Serializable

/**
 * Envelope for a response that holds a single subscription under the "subscription" key.
 */
@Serializable
data class SingleSubscriptionData(
    val subscription: Subscription,
)
