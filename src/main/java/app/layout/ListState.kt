package app.layout

/** The nav host's content alignment, as ComposeRouteInvoker and RttConfig name it. */
typealias ListState = androidx.compose.ui.Alignment
