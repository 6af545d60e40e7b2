package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

/**
 * A customer address as the address calls send it.
 */
@Serializable
data class AddressModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val province: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val phone: String? = null,
)
