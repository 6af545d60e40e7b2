package account.ui

/** An account screen action handed to the profile's labels (ThemedScreenLambda kind 2 runs it on a tap, kind 3 from its confirm dialog's OK). */
class AccountViewModelFunction(private val action: () -> Any) : () -> Unit {
    override fun invoke() {
        action()
    }
}
