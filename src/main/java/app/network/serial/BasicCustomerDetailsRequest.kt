package app.network.serial

import kotlinx.serialization.Serializable

/** Body of POST shopify/save-basic-cutomer-details. */
@Serializable
data class BasicCustomerDetailsRequest(
    val first_name: String,
    val last_name: String,
    val user_id: String,
    val email: String,
)
