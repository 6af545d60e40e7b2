package basket

/** The basket screen's state, as the basket info bar (home.ScreenLambda kind 8) reads it. */
typealias BasketState = app.basket2.ViewState

