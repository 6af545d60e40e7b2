package app.compose.topbar

/** A screen's top bar: its title. */
class TopBarState(val title: String)
