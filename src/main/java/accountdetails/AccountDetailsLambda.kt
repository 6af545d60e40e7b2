package accountdetails

/** The account details screen's back icon (ThemedScreenLambda kind 7): leaves the screen. */
class AccountDetailsLambda(private val fragment: AccountDetailsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
