package app.ui.compose4

/** A callback with a text (the basket's message toast). */
typealias StringActionHandler = (String) -> Unit
