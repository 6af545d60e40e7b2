package account

/** The account details screen, as the auth hub's kind 10 names it. */
typealias AccountDetailsFragment = accountdetails.AccountDetailsFragment
