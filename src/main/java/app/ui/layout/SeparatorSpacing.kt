package app.ui.layout

/** The space around a list separator. */
typealias SeparatorSpacing = androidx.compose.foundation.layout.PaddingValues
