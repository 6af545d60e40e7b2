/*
 * Pairs an order id with its status text; absent JSON keys decode as empty strings.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatus(
    @SerialName("orderId")
    val orderId:String ="",
    @SerialName("status")
    val status:String ="",
)
