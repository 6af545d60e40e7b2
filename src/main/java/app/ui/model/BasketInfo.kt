package app.ui.model

/** A screen's message: its title and body text. */
class ScreenState(val title: String, val message: String?)
