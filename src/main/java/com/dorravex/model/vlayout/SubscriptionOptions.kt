/*
 * Holds two nullable boolean flags, frequency and quantity, each false when absent from input; the
 * class's serial name is fixed as SubscriptionOptions.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SubscriptionOptions")
data class SubscriptionOptions(
    @SerialName("frequency")
    val frequency: Boolean? = false,
    @SerialName("quantity")
    val quantity: Boolean? = false
)
