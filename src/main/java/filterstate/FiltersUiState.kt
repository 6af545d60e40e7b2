package filterstate

/** The filter screen's state, as ScreenLambda's kinds 0 and 1 name it. */
typealias FiltersUiState = app.filters.FilterUiState
