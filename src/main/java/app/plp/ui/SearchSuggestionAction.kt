package app.plp.ui

/** What a tap on a search collection button does with its category. */
typealias SearchSuggestionAction = CategorySelectAction
