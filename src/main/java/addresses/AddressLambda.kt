package addresses

import account.address.AccountAddressFragment

/** The addresses screen's back icon (ThemedScreenLambda kind 13): leaves the screen. */
class AddressLambda(private val fragment: AccountAddressFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
