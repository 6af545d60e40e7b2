package app.plp.ui

/** The shop search field's submit callback (the fragment's ShopActionHandler 1): the typed text is searched. */
typealias ResetFilterAction = (String) -> Unit
