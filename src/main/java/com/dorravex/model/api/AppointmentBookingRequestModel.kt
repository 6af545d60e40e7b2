package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Body of POST /shopify/appointment: the staff member, date, store, service, the customer's note
 * and the chosen time slot.
 */
@Serializable
data class AppointmentBookingRequestModel(
    val staffId: String,
    val date: String,
    val locationId: String,
    val serviceId: String,
    val details: String?,
    val timeSlot: String,
)
