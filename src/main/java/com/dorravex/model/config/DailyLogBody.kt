package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * Body of POST /tracking/calendar: one day's log.
 */
@Serializable
data class DailyLogBody(
    val daily_log: DailyLog,
)
