/*
 * Renders the address form as a padded column with one outlined field per input in the view
 * model's state. Each edit goes back to updateAddressField with that input's type. Only the
 * collected state changes what the fields show, so typed text appears only after the view model
 * emits a new state that holds it.
 */
package cards

import address.AddOrEditAddressFragment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.model.config.AddressesTheme
import runtime.callComposable

/**
 * The address form's card (the auth hub's kind 15): one field per address input of the view model's state, typing
 * going to its updateAddressField, a rejected field showing its error.
 */
class CardContent(
    private val theme: AddressesTheme?,
    private val viewModel: AddOrEditAddressViewModel,
    private val state: MutableState<*>,
    private val fragment: AddOrEditAddressFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // collectAsState subscribes to the view model's state flow, so each emitted form state
        // recomposes this block with the latest inputs.
        val form = viewModel.state.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Fields follow the order of addressInputData, and an empty list leaves the column
            // empty.
            for (input in form.addressInputData) {
                // A null input shows as empty text. The placeholder uses the theme's placeholder
                // text when set, or else the input type's enum name. Any non-empty error marks the
                // field.
                OutlinedTextField(
                    value = input.data ?: "",
                    onValueChange = { viewModel.updateAddressField(it, input.type) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(theme?.placeholder?.text ?: input.type.name) },
                    isError = !input.error.isNullOrEmpty(),
                )
                // The error message sits directly under its field, and an empty error string
                // counts as no error.
                if (!input.error.isNullOrEmpty()) Text(input.error ?: "")
            }
        }
    }
}
