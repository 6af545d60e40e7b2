package app.network.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subscription has no default, so decoding fails when the field is absent.
 */
@Serializable
@SerialName("com.dorravex.network.SingleSubscriptionData")
public data class SingleSubscriptionData(
    val subscription: Subscription
)
