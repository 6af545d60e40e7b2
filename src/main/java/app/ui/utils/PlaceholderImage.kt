package app.ui.utils

/** The lists' spacer box under the name the category list item imports it by. */
typealias PlaceholderImage = app.widgets.PlaceholderImage
