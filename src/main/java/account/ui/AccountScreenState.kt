package account.ui

/** The account screen's state, under the name the bound callbacks give it. */
typealias AccountScreenState = ViewState
