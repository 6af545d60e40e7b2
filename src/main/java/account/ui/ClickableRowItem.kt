package account.ui

/** An account screen row that runs [onClickListener] when tapped. */
class ClickableRowItem(val title: String, val onClickListener: () -> Unit)
