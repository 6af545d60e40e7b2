package account.ui

/** An account screen action handed to the profile's labels (ThemedScreenLambda kinds 2 and 3 take it as their click). */
class AccountViewModelFunction(private val action: () -> Any) : () -> Unit {
    override fun invoke() {
        action()
    }
}
