package com.dorravex.model.theme.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The rows an order's footer can show, in the order configured.
 */
@Serializable
enum class OrderFooterItem {
    @SerialName("subtotal") Subtotal,
    @SerialName("credit") Credit,
    @SerialName("surcharge") Surcharge,
    @SerialName("shipping") Shipping,
    @SerialName("tracking") Tracking,
    @SerialName("status") Status,
    @SerialName("orderDate") OrderDate,
    @SerialName("actions") Actions,
    @SerialName("total") Total,
}
