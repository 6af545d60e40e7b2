package navlogo

import androidx.compose.runtime.Composer
import clickactions.ClickAction
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import homepage.HomepageCallback
import navbar.HomepageNavBar
import runtime.callComposable

/**
 * The home screen's bar (navbar.HomepageNavBar: the settings, shop and account buttons, the logo, the wishlist and
 * basket and the store switcher) in the lowered form the home screen's restart lambda calls.
 */
fun HomepageNavLogoSwitcher(
    selectedIndex: Int, logo: HomepageThemeNavLogo, theme: HomepageSwitcherTheme, onSettingsPressed: HomepageCallback,
    onSearchPressed: HomepageCallback, onAccountPressed: HomepageCallback, onWishlistPressed: HomepageCallback,
    onSwitcherPressed: ClickAction, onBlogPressed: HomepageCallback, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    HomepageNavBar(
        selectedIndex, logo, theme, onSettingsPressed, onSearchPressed, onAccountPressed, onWishlistPressed,
        onSwitcherPressed, onBlogPressed,
    )
}
