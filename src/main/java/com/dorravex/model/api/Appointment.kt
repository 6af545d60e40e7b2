package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A booked appointment: where (locationId, locationName), when (date yyyy-MM-dd, time H:mm) and
 * how long in minutes.
 */
@Serializable
data class Appointment(
    val locationId: String? = null,
    val locationName: String? = null,
    val date: String,
    val time: String,
    val duration: Int = 0,
)
