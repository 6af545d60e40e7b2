package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * One day's entry of the dose calendar: the date (yyyy-MM-dd), whether the morning and evening
 * doses were taken, and the wellbeing score given.
 */
@Serializable
data class DailyLog(
    val date: String,
    var amDose: Boolean = false,
    var pmDose: Boolean = false,
    val wellbeingScore: Int? = null,
)
