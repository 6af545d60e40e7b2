package Id

import address.AddOrEditAddressFragment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.dorravex.model.config.AddressesTheme
import home.ScreenLambda
import java.util.Locale

/**
 * The address form screen's body (a Scaffold's content): the decompiled form home.ScreenLambda kind 5 over the addresses
 * theme, the form's state, the fragment as its host, the country menu's shown state and the locale its countries are
 * named in.
 */
fun AddressScreenLambda(
    theme: Any?,
    navigator: MutableState<*>,
    fragment: AddOrEditAddressFragment,
    callbacks: MutableState<*>,
    locale: Locale,
): @Composable (PaddingValues) -> Unit = { padding ->
    ScreenLambda(theme as AddressesTheme?, navigator, fragment, callbacks, locale).invoke(padding, currentComposer, 0)
}
