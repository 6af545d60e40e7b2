package W0

import address.AddOrEditAddressFragment
import address.AddressContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.util2.VennThemeProvider
import java.util.Locale

/**
 * A fragment's screen content picked by kind; kind 8 is AddOrEditAddressFragment's: in the store's theme, the decompiled
 * AddressContent (a Scaffold of the addresses theme: the navigation bar, then the address form).
 */
class ScreenLambda(private val fragment: AddOrEditAddressFragment, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            8 -> {
                // AddressContent hands its two states on to the form's body, which does not read them.
                val navigator = remember { mutableStateOf<Any?>(null) }
                val callbacks = remember { mutableStateOf<Any?>(null) }
                VennThemeProvider(fragment.viewModelFactory) {
                    AddressContent(fragment, navigator, callbacks, Locale.getDefault())()
                }
            }
        }
    }
}
