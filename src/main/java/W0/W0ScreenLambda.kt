package W0

import address.AddOrEditAddressFragment
import address.AddressActions
import address.AddressContent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.util2.VennThemeProvider
import java.util.Locale

/**
 * A fragment's screen content picked by kind; kind 8 is AddOrEditAddressFragment's: in the store's theme, the decompiled
 * AddressContent (a Scaffold of the addresses theme: the navigation bar, then the address form) over the view model's
 * form state and the country menu's shown state. A saved address goes back (AddressActions 2); a failed save's error
 * shows as a toast.
 */
class ScreenLambda(private val fragment: AddOrEditAddressFragment, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            8 -> {
                val state = fragment.viewModel.state.collectAsState()
                val expanded = remember { mutableStateOf(false) }
                LaunchedEffect(state.value) {
                    if (state.value.onAddressSuccess?.getContentIfNotHandled() != null) AddressActions(fragment, 2)()
                    state.value.error?.getContentIfNotHandled()?.let { Toast.makeText(fragment.requireContext(), it.toString(), Toast.LENGTH_LONG).show() }
                }
                VennThemeProvider(fragment.viewModelFactory) {
                    AddressContent(fragment, state as MutableState<*>, expanded, Locale.getDefault())()
                }
            }
        }
    }
}
