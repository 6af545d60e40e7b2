package app.network.serial

import kotlinx.serialization.Serializable

/** One name/value property of a subscription line. */
@Serializable
data class SubscriptionProperty(
    val name: String? = null,
    val value: String? = null,
)
