package Vc

import address.AddOrEditAddressFragment
import address.AddressActions
import address.AddressTopBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.utils.NavigationBarLayout
import com.dorravex.model.config.AddressesTheme

/**
 * A screen's top bar (a Scaffold's topBar) picked by kind. Kind 5: the address form's navigation bar of the addresses
 * theme: a back button (AddressActions 0) and the title (AddressTopBar 1: the theme's, else the addresses header).
 */
fun TopBarLambda(kind: Int, theme: Any?, fragment: Any): @Composable () -> Unit = when (kind) {
    5 -> {
        {
            val host = fragment as AddOrEditAddressFragment
            val addressesTheme = theme as AddressesTheme?
            val back: @Composable RowScope.() -> Unit = {
                IconButton(onClick = { AddressActions(host, 0)() }) {
                    @Suppress("DEPRECATION")
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            val title: @Composable RowScope.() -> Unit = { with(AddressTopBar(addressesTheme, 1)) { invoke() } }
            NavigationBarLayout(
                null, addressesTheme?.navigationBar, host.validator, false, null, back, null, title, currentComposer, 0, 0,
            )
        }
    }
    else -> throw IllegalArgumentException("kind $kind")
}
