package com.dorravex.model.theme.account

import kotlinx.serialization.Serializable

/**
 * A customer's postal address.
 */
@Serializable
data class Address(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val province: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val isDefault: Boolean? = null,
    /** The country's ISO alpha-2 code as the address form sends it (empty there). */
    val countryCodeiso2: String? = null,
    /** The province's code as the address form sends it (the text of its province field). */
    val province_code: String? = null,
)
