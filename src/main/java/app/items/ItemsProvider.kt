package app.items

import accountdetails.AccountDetailsState

/** The account details form state that the account details items take (NameFieldItemLambda's AccountDetailsState). */
typealias ItemsProvider = AccountDetailsState
