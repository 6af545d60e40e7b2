package com.dorravex.model.config

import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.Serializable

/**
 * The signed-in customer as the back end returns it and the app stores it.
 */
@Serializable
data class Customer(
    val id: String,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val tags: List<String> = emptyList(),
    val orderCount: String? = null,
    val createdAt: String? = null,
    val addresses: List<Address> = emptyList(),
    val businessRegistration: BusinessRegistration? = null,
) {
    /** First and last name joined by a space; a missing part is left out. */
    fun formatFullName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
