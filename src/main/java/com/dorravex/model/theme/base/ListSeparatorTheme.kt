/*
 * Styles separators between list items; any key missing from the serialized data takes the default
 * shown below.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListSeparatorTheme(
    @SerialName("color")
    val color: String = "#00FFFFFF",
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("width")
    val width: Int = 0,
)
