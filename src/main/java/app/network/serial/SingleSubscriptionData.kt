/*
 * Holds one Subscription, encoded as an object whose only key is "subscription".
 */
package app.network.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.network.SingleSubscriptionData")
data class SingleSubscriptionData(
    val subscription: Subscription,
)
