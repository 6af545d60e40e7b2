package com.dorravex.model.theme.orders

import kotlinx.serialization.Serializable

/**
 * The status row of an order line, one label per shipment status.
 */
@Serializable
data class OrderLineItems(
    val processing: OrderLineItemTheme? = null,
    val shipped: OrderLineItemTheme? = null,
    val delivered: OrderLineItemTheme? = null,
    val cancelled: OrderLineItemTheme? = null,
    val refunded: OrderLineItemTheme? = null,
)
