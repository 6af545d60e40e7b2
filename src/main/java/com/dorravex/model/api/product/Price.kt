/*
 * An amount of money and its currency code; either one may be missing.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val amount: Double? = null,
    val currencyCode: String? = null,
)
