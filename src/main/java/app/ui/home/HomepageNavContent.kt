/*
 * Lays out the homepage toolbar with three ConstraintLayout references: a button row linked to the
 * top, a remote logo centred on all sides, and a second row linked to the bottom. Button styling
 * comes from themeProvider's theme, and each tap goes to one of the callback parameters. The
 * bottom row picks a shop button or a switcher icon based on switcherTheme, hosts a classic basket
 * view fed with basketCount, and adds a blog icon when the theme flag is set.
 */
package app.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import images.RemoteImage
import io.sentry.config.navClickable
import menu.AccountNavigationButton
import menu.WishlistAndBasketNavigation
import navigation.SettingsNavigationButton
import navigation.ShopNavigationButton
import pricing.VennConfig

// Toolbar row: left navigation buttons, the logo, then the right navigation buttons
@Composable
fun ComposeNavContent(
    basketCount: Int,
    themeProvider: VennConfig,
    navLogo: HomepageThemeNavLogo?,
    switcherTheme: HomepageSwitcherTheme?,
    onSettingsClicked: () -> Unit,
    onShopClicked: () -> Unit,
    onAccountClicked: () -> Unit,
    onWishlistAndBasketClicked: () -> Unit,
    onSwitcherClicked: () -> Unit,
    onBlogClicked: () -> Unit,
) {
    ConstraintLayout {
        val (startNav, logo, endNav) = createRefs()

        // Linked to both parent edges horizontally and to the top, through the
        // ToolbarConstraints.top preset.
        Row(
            modifier = Modifier
                .constrainAs(startNav, ToolbarConstraints.top)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SettingsNavigationButton(themeProvider.theme().homepageLeftSettingsNavigation, onSettingsClicked)
            ShopNavigationButton(Modifier, themeProvider.theme().homepageLeftShopNavigation, onShopClicked)
            AccountNavigationButton(themeProvider.theme().homepageLeftAccountNavigation, onAccountClicked)
        }

        // widthIn comes before padding, so the 64 dp of horizontal padding sits inside the 350 dp
        // cap and the image itself gets at most 286 dp. The same drawable serves as both
        // placeholder and error image.
        RemoteImage(
            modifier = Modifier
                .constrainAs(logo, ToolbarConstraints.topBottom)
                .widthIn(max = 350.dp)
                .padding(horizontal = 32.dp),
            url = navLogo?.url,
            placeholderRes = 2131231857,
            errorRes = 2131231857,
        )

        Row(
            modifier = Modifier.constrainAs(endNav, ToolbarConstraints.bottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WishlistAndBasketNavigation(
                themeProvider.theme().wishlistAndBasketNavigationMenu,
                onWishlistAndBasketClicked,
            )
            // Without a switcher theme this slot shows a second shop button, styled by the
            // right-side theme entry but calling the same onShopClicked.
            if (switcherTheme == null) {
                ShopNavigationButton(
                    Modifier.padding(end = 12.dp),
                    themeProvider.theme().homepageRightShopNavigation,
                    onShopClicked,
                )
            } else {
                // Padding comes after the 52 dp width, which leaves a 40 by 34 dp image area.
                RemoteImage(
                    modifier = Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .navClickable(onSwitcherClicked),
                    url = switcherTheme.icon,
                )
            }
            // The factory builds the view once, and update reruns on recomposition, so a new
            // basketCount reaches the existing view.
            AndroidView(
                factory = ToolbarConstraints.toolbarButtonFactory,
                update = { it.basketCount = basketCount },
            )
            if (themeProvider.theme().homepageRightBlogNavigation) {
                // This image is given no url, only a placeholder resource.
                RemoteImage(
                    modifier = Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .navClickable(onBlogClicked),
                    placeholderRes = 2131231768,
                )
            }
        }
    }
}
