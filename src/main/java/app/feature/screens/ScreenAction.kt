package app.feature.screens

/** The shop screen's action callback, as the lowered shop content takes it (focus changes, searches, products). */
typealias ScreenAction = app.discover.ShopActionHandler
