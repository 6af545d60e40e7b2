package addressedit

import address.AddOrEditAddressFragment

/** The address form's back icon (ThemedScreenLambda kind 12): leaves the form. */
class AddressEditLambda(private val fragment: AddOrEditAddressFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
