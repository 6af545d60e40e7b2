package app.compose.callback

/** A callback of a composable screen. */
typealias ComposeCallback = () -> Unit
