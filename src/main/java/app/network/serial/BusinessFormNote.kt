package app.network.serial

import kotlinx.serialization.Serializable

/** Body of POST /customer/business-form. */
@Serializable
data class BusinessFormNote(
    val note: String,
)
