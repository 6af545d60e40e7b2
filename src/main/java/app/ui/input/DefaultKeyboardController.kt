package app.ui.input

typealias DefaultKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
