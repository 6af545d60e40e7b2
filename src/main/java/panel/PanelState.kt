package panel

/** Written gap (in no file): a panel's state: its text and whether it is shown. */
data class PanelState(val text: String, val visible: Boolean)
