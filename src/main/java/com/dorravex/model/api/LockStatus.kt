/*
 * Lock state that kotlinx.serialization reads and writes as the lowercase strings shown below.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockStatus {
    @SerialName("locked")
    LOCKED,

    @SerialName("unlocked")
    UNLOCKED
}
