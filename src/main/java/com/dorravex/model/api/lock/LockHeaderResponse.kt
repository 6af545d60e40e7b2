package com.dorravex.model.api.lock

import com.dorravex.model.api.LockStatus
import kotlinx.serialization.Serializable

/**
 * The early-access lock state the app last read, and when it read it (epoch millis).
 */
@Serializable
data class LockHeaderResponse(
    val lockStatus: LockStatus? = null,
    val lockCacheTimestamp: Long = 0L,
)
