package com.dorravex.model.api.filter

import kotlinx.serialization.Serializable

/**
 * One value of a filter group: its name, the value sent to the back end, and whether it is chosen
 * when nothing else is.
 */
@Serializable
data class FilterValue(
    val name: String,
    val value: String,
    val isDefault: Boolean = false,
)
