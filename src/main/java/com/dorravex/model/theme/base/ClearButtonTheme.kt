/*
 * Serializable theme for a clear button, where every field is nullable and defaults to null when
 * absent from the input.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearButtonTheme(
    @SerialName("clearMode")
    val clearMode: ClearMode? = null,
    @SerialName("iconColor")
    val iconColor: String? = null,
    @SerialName("icon")
    val icon: ImageTheme? = null
)
