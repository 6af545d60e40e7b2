package account

/** The account details screen, as the auth hub's kind 10 names it: the Compose screen, whose content kind 10 is. */
typealias AccountDetailsFragment = accountdetails.ComposeAccountDetailsFragment
