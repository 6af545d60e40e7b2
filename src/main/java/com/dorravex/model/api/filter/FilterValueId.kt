package com.dorravex.model.api.filter

/**
 * The id of a filter value: one of the known sort orders, or any other value as the back end sent
 * it.
 */
sealed class FilterValueId {
    data class SortOrderId(val id: KnownSortOrderId) : FilterValueId()
    data class Other(val raw: String) : FilterValueId()

    /** The value sent to the back end. */
    fun value(): String = when (this) {
        is SortOrderId -> id.value
        is Other -> raw
    }
}
