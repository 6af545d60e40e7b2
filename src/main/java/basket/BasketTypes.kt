package basket

/** The basket's view state, as app/layout/ComposeSlotLambda.kt names it. */
typealias BasketUiState = app.basket2.ViewState

/** The basket's totals (its view state), as app/layout/ComposeSlotLambda.kt's checkout bar names them. */
typealias BasketSummary = app.basket2.ViewState
