package app.accountdetails

/** The compose account details screen, whose view models its default factory makes. */
typealias AccountViewModel = accountdetails.ComposeAccountDetailsFragment
