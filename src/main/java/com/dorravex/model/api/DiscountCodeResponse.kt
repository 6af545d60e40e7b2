package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Answer of GET /shopify/discounts for a code: active is true when the store has the code and it
 * can be used now.
 */
@Serializable
data class DiscountCodeResponse(
    val active: Boolean = false,
) {
    fun isValid(): Boolean = active
}
