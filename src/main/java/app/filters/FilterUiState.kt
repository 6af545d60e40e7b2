package app.filters

import events.BasketEvent

/** What the filter sheet shows: the groups of the collection with the values chosen so far. */
data class FilterUiState(
    val isLoading: Boolean,
    val groups: List<FilterGroupState>,
    val categoryId: String,
    val error: BasketEvent? = null,
    val dismissEvent: BasketEvent? = null,
)
