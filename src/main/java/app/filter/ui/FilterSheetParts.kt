package app.filter.ui

import app.filters.FilterGroupState
import app.filters.FilterUiState

/** The sheet's groups as FilterSheet hands them to the sheets. */
val FilterUiState.filterButtonUiState: List<FilterGroupState> get() = groups
