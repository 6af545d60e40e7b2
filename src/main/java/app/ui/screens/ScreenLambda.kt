package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.subscription.StoreLocatorTopBarTitle
import addresslist.AccountAddressesFragment
import addresslist.AddressListButtonsContent
import addresslist.AddressListTopBarContent2
import app.storelocator.BackButtonAction
import app.storelocator.StoreIconContent
import app.storelocator.StoreLocatorFragment
import app.ui.support.LabelText
import app.ui.utils.NavigationBarLayout
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/**
 * A screen's top bar picked by kind (called with the composer and the change flags). Kind 18: the
 * store locator's navigation bar (the themed bar with a back button (StoreIconContent's chevron), a Back link through the
 * fragment's linker, and the themed title, StoreLocatorTopBarTitle). Kind 4: the address list's navigation bar.
 */
class ScreenLambda(private val kind: Int, private val theme: Any?, private val host: Any?) : Function2<Composer, Int, Unit> {
    private val backButton: @Composable RowScope.() -> Unit = {
        IconButton(onClick = { BackButtonAction(host as StoreLocatorFragment, 0)() }) {
            StoreIconContent(currentComposer, 0)
        }
    }

    private val title: @Composable RowScope.() -> Unit = {
        StoreLocatorTopBarTitle(theme).invoke(this, currentComposer, 0)
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            18 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fragment = host as StoreLocatorFragment
                NavigationBarLayout(
                    null, (theme as StoreLocationsTheme).navigationBar, fragment.buttonLinker, false, null,
                    backButton, null, title, composer, 0, 0,
                )
            }
            // The address list's navigation bar: the back icon (AddressListButtonsContent 0) and the title
            // (AddressListTopBarContent2 0) of the list's theme.
            4 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fragment = host as AccountAddressesFragment
                val theme = theme as AddressListTheme?
                NavigationBarLayout(
                    null, theme?.navigationBar, fragment.tracker, false, null,
                    AddressListButtonsContent(theme, fragment, 0), null, AddressListTopBarContent2(theme, 0), composer, 0, 0,
                )
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
