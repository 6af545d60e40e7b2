package accountactions

import accountdetails.ui.AccountDetailsClickAction

/** The account details' reset-password click. */
typealias AccountAction = AccountDetailsClickAction
