package shop

/** The shop screen's state, as ScreenLambda's last kind (its title) names it. */
typealias ShopUiState = app.discover.ShopViewState
