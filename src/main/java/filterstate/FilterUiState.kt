package filterstate

/** The filter sheet's state (its groups and whether they are loading), as the sheet's restart lambda names it. */
typealias FilterUiState = app.filters.FilterUiState
