package app.text.input

/** The layout direction a text field is drawn in. */
typealias LayoutDirectionValue = androidx.compose.ui.unit.LayoutDirection
