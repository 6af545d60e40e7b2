package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Answer of GET /shopify/appointments: the customer's appointments, past and upcoming.
 */
@Serializable
data class AppointmentsResponse(
    val appointments: List<Appointment> = emptyList(),
)
