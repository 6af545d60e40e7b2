package checkout

/** The basket's view state, as the auth hub's recommended product kind names it. */
typealias BasketUiState = app.basket2.ViewState
