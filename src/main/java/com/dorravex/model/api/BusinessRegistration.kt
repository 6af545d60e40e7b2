package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A customer's registration as a business buyer (stores with businessRegistrationEnabled): the
 * company and whether the store has approved it.
 */
@Serializable
data class BusinessRegistration(
    val companyName: String? = null,
    val approved: Boolean = false,
)
