package app.account.state

/** Written gap (in no file): what the account screen shows: the signed-in customer's name, if any. */
data class AccountUiState(val customerName: String?, val isLoggedIn: Boolean)
