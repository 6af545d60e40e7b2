package app.basket.state

/** The app's fonts, under the name the lowered basket bar takes them by (app.booking.FontProvider). */
typealias BasketUiState = app.booking.FontProvider
