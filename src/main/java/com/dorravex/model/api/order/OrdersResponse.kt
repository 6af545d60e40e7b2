/*
 * Decodes one page of orders plus a cursor string; absent orders or success fields default to an
 * empty list and false.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("orders") val orders: List<Order>? = emptyList(),
    @SerialName("cursor") val cursor: String?,
    @SerialName("success") val success: Boolean = false
)
