package W0

import address.AddOrEditAddressFragment
import address.AddOrEditAddressScreen
import androidx.compose.runtime.Composable

/** A fragment's screen content picked by kind; kind 8 is AddOrEditAddressFragment's address form. */
class ScreenLambda(private val fragment: AddOrEditAddressFragment, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            8 -> AddOrEditAddressScreen(fragment)
        }
    }
}
