/*
 * Composes the address screen. It resolves the theme for ScreenConfigurations.Addresses from the
 * addresses theme in LocalThemeConfig and from LocalInfoConfigs, then lays out a Scaffold whose
 * top bar and body both receive that theme and the fragment. The two MutableState holders and the
 * locale are passed through to the body unchanged.
 */
package address

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import ge.LocalInfoConfigs
import ge.LocalThemeConfig
import Id.AddressScreenLambda
import Vc.TopBarLambda
import java.util.Locale

internal class AddressContent(
    private val fragment: AddOrEditAddressFragment,
    private val navigator: MutableState<*>,
    private val callbacks: MutableState<*>,
    private val locale: Locale,
) {
    @Composable
    operator fun invoke() {
        val theme =
            VennStyles.getTheme(
                LocalThemeConfig.current.addressesTheme,
                LocalInfoConfigs.current,
                ScreenConfigurations.Addresses,
            ).theme

        Scaffold(
            topBar = TopBarLambda(5, theme, fragment),
            content = AddressScreenLambda(theme, navigator, fragment, callbacks, locale),
        )
    }
}
