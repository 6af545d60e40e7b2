package app.basket.state

/** The basket list's view state, under the name a restart lambda gives it. */
typealias BasketContentState = app.basket2.ViewState
