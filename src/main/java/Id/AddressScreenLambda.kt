package Id

import address.AddOrEditAddressFragment
import address.AddOrEditAddressScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * The address form screen's body (a Scaffold's content) under the scaffold's padding: the form of the fragment's view
 * model (AddOrEditAddressScreen). The theme, the two states and the locale the caller hands over are not read by it.
 */
@Suppress("UNUSED_PARAMETER")
fun AddressScreenLambda(
    theme: Any?,
    navigator: MutableState<*>,
    fragment: AddOrEditAddressFragment,
    callbacks: MutableState<*>,
    locale: Locale,
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.padding(padding)) { AddOrEditAddressScreen(fragment) }
}
