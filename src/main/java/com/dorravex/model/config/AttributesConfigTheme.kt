/*
 * Groups styling for an attributes view into one serializable object, with all fields optional.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Padding and selector are nested serializable types, decoded from objects under their keys.
 */
@Serializable
data class AttributesConfigTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("selector")
    val selector: AttributesConfigThemeSelectorTheme? = null
)
