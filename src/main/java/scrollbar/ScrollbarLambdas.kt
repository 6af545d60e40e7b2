package scrollbar

/** The alphabet bar's index setter: the brands list's one, which writes the index into the selected-letter state. */
typealias IndexSetterLambda = app.brands.compose.ScrollToItemAction

/** The alphabet bar's scroll: the brands list's one, which launches a scroll of the list to a row. */
typealias ScrollToLambda = app.brands.compose.ScrollLambda
