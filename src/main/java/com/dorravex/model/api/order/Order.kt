package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

/**
 * An order of the customer: when it was placed, its status, amounts, lines, tracking and delivery
 * address.
 */
@Serializable
data class Order(
    val id: String = "",
    val createdAt: String = "",
    val status: OrdersStatus = OrdersStatus.Processing,
    val total: Double = 0.0,
    val subtotal: Double? = null,
    val credit: Double? = null,
    val surcharge: Double? = null,
    val shipping: Double? = null,
    val trackingNumber: String? = null,
    val itemCount: Int = 0,
    val lineItems: List<LineItemInfo>? = null,
    val address: OrderAddress = OrderAddress(),
)
