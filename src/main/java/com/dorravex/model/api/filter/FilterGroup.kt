package com.dorravex.model.api.filter

import kotlinx.serialization.Serializable

/**
 * A group of filters of a product list (a tag group or the sort order): id, title, whether one or
 * many values can be chosen ("single", "MULTIPLE"), and its values.
 */
@Serializable
data class FilterGroup(
    val id: String,
    val title: String,
    val type: String,
    val filters: List<FilterValue> = emptyList(),
)
