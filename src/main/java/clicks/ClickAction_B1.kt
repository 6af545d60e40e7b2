package clicks

import addresses.AddressFormHost
import addresses.AddressFormState

/** The address form's save button (home.ScreenLambda kind 5, kind 6 here): hands the form's state to its screen. */
class ClickAction(private val kind: Int, private val host: AddressFormHost, private val state: k0.X_2<*>) : () -> Unit {
    override fun invoke() {
        host.save(state.value as AddressFormState)
    }
}
