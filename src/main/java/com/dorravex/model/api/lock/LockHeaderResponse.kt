package com.dorravex.model.api.lock

import kotlinx.serialization.Serializable

/**
 * The early-access lock state the app last read from the lock headers, the lock's start and end
 * (epoch millis), and when it read it.
 */
@Serializable
data class LockHeaderResponse(
    val lockStatus: LockHeaderStatus? = null,
    val lockStartTimestamp: Long? = null,
    val lockEndTimestamp: Long? = null,
    val lockCacheTimestamp: Long? = null,
)
