package accountdetails.ui

/** The shared instance under the name the account details' e-mail field uses. */
internal val IgnoreStringLambda.Companion.instance get() = IgnoreStringLambda.INSTANCE
