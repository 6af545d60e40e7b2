package clicks

import address.AddOrEditAddressFragment
import address.AddressActions

/**
 * The address form's save button (home.ScreenLambda kind 5, kind 6 here): the view model saves its form, as an edit when
 * the fragment's edit flag (AddressActions 4) is set. [state] is the form's state the view model holds.
 */
@Suppress("UNUSED_PARAMETER")
class ClickAction(private val kind: Int, private val host: AddOrEditAddressFragment, state: k0.X_2<*>) : () -> Unit {
    override fun invoke() {
        host.viewModel.saveAddress(AddressActions(host, 4)() as Boolean)
    }
}
