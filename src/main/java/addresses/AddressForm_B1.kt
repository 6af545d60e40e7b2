package addresses

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import kotlinx.coroutines.flow.update

/** The address form's state (the add or edit address view model's), as the form (home.ScreenLambda kind 5) reads it. */
typealias AddressFormState = address.ViewState


/** The screen that shows the address form: its view model, and what saving and discarding do there. */
interface AddressFormHost {
    fun viewModel(): AddOrEditAddressViewModel
    fun save(state: AddressFormState)
    fun discard()
}

/** The form's taps: kind 1 the default-address row (toggles the flag), kind 2 discard. */
class AddressFormAction(private val host: AddressFormHost, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> host.viewModel().mutableState.update { it.copy(isSetAsDefault = !it.isSetAsDefault) }
            else -> host.discard()
        }
    }
}
