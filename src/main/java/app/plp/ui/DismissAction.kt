package app.plp.ui

/** The shop search header's submit callback (the keyboard's search action), as the shop pieces name it. */
typealias DismissAction = ResetFilterAction
