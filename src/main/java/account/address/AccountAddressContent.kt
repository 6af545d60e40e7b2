/*
 * Builds the address screen as a Scaffold. It reads the addresses theme and info config from the
 * fragment's vennConfig and resolves one theme for ScreenConfigurations.Addresses. That same theme
 * object is passed to both the top bar and the body, so the two always render with matching
 * styling.
 */
package account.address

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import k0.X_2
import ui.screenModifier
import k0.*

@Composable
fun AccountAddressContent(fragment: AccountAddressFragment, addressView: AddressFormView, state: X_2<*>) {
    val companion = VennStyles.Companion
    val config = fragment.vennConfig
    val addressesTheme = config.themeConfig().addressesTheme
    val config2 = fragment.vennConfig
    val themeData = companion.getTheme(addressesTheme, config2.infoConfig, ScreenConfigurations.Addresses)
    val theme = themeData.theme
    Scaffold(
        modifier = screenModifier(),
        topBar = { AccountAddressTopBar(theme, fragment) },
    ) {
        AccountAddressBody(theme, addressView, state, fragment)
    }
}
