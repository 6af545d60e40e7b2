/*
 * Holds an optional lockStatus; a missing key in the JSON decodes as null.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSessionsData(
    @SerialName("lockStatus")
    val lockStatus: LockStatus? = null,
    )
