package com.dorravex.model.api.order

import com.dorravex.model.shared.product.ProductState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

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
    val orderNumber: String = "",
    /** The products of the order's lines, as the order screen draws them (loaded with the order). */
    @Transient val products: List<ProductState> = emptyList(),
    /** The order's status page, where the back end gives one (the order action opens it). */
    val url: String? = null,
) {
    /** The order's status. */
    fun orderStatus(): OrdersStatus = status
}
