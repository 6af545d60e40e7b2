/*
 * Carries one order line item's product, tracking and quantity data, serialized as JSON.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, or 0 for quantity; only shipmentStatus stays reassignable after
 * construction.
 */
@Serializable
data class LineItemInfo(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("trackingLink")
    val trackingLink: String? = null,
    @SerialName("trackingNumber")
    val trackingNumber: String? = null,
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("shipmentStatus")
    var shipmentStatus: OrdersStatus? = null,
)
