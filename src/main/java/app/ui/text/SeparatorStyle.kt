package app.ui.text

/** A list separator's style: its colour, width and padding. */
typealias SeparatorStyle = com.dorravex.model.theme.base.ListSeparatorTheme
