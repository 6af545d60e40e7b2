package accountdetails

/** The account details screens' failure kinds, which their error callbacks show (an expired session, a server error, anything else). */
sealed class AccountDetailsError

object AccountDetailsErrorSession : AccountDetailsError()

object AccountDetailsErrorServer : AccountDetailsError()

object AccountDetailsErrorUnknown : AccountDetailsError()
