package w1

/** Compose UI's dialog properties under the name the lowered dialogs give them. */
typealias n_2 = androidx.compose.ui.window.DialogProperties
