/*
 * Decodes a success flag and optional data; missing keys give false and null respectively.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSessionsResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("data")
    val data: AppSessionsData? = null,
)
