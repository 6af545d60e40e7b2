package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The status row of an order line, one label per shipment status.
 */
@Serializable
data class OrderLineItems(
    val processing: LabelTheme? = null,
    val shipped: LabelTheme? = null,
    val delivered: LabelTheme? = null,
    val cancelled: LabelTheme? = null,
    val refunded: LabelTheme? = null,
)
