/*
 * Holds optional label styling for a list section header; a missing label key decodes to null.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListSectionHeaderTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
)
