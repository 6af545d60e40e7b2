package app.ui.action

/** Asks the page to open the variation tray of the product with this id. */
data class OpenGalveNor(val id: String)
