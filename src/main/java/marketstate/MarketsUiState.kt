package marketstate

/** The markets screen's state, as the auth hub's language picker kind (18) names it. */
typealias MarketsUiState = feature.profile.marketsconfig.MarketsConfigState
