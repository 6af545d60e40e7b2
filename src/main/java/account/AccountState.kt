package account

/** The account screen's state (the customer's name, whether they are logged in), as the account sections name it. */
typealias AccountState = account.ui.ViewState
