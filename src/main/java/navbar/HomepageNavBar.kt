/*
 * Draws the homepage's top navigation bar as a full-width ConstraintLayout fixed at 56 dp. Its
 * background comes from parseColor, given a resource colour and the homepage navigation bar colour
 * from the config theme. The selected index, the logo, the switcher theme and the six press
 * callbacks pass unchanged, along with the config, to ComposeNavContent, which lays out the bar's
 * contents.
 */
package navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.home.ComposeNavContent
import app.ui.support.parseColor
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import locals.LocalVennConfig
import pricing.VennConfig

// Moved out of the hub app/ui/support2/UiHelpers.kt.
@Composable
fun HomepageNavBar(
    selectedIndex: Int,
    logo: HomepageThemeNavLogo?,
    theme: HomepageSwitcherTheme?,
    onSettingsPressed: () -> Unit,
    onSearchPressed: () -> Unit,
    onAccountPressed: () -> Unit,
    onWishlistPressed: () -> Unit,
    onSwitcherPressed: () -> Unit,
    onBlogPressed: () -> Unit,
) {
    // The config is read once here and used both for the background colour and for
    // ComposeNavContent, so both see the same config.
    val appConfig = LocalVennConfig.current
    // The context is used only to resolve the resource colour passed to parseColor.
    val context = LocalContext.current
    // With null-aware access, a missing homepage theme or navigation bar yields null here instead
    // of an exception, and parseColor then receives null.
    val backgroundColor = appConfig.theme.homepageTheme?.navigationBar?.backgroundColor
    // The bar is fixed at 56 dp. parseColor gets the resource colour and the theme's nav
    // bar colour, which may be null.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp, max = 56.dp)
            .background(Color(parseColor(context.getColor(2131099688), backgroundColor)), RectangleShape)
    ) {
        // The arguments are positional, so their order must match ComposeNavContent's parameters.
        // Swapping two callbacks of the same type would still compile but wire the wrong button.
        ComposeNavContent(
            selectedIndex,
            appConfig,
            logo,
            theme,
            onSettingsPressed,
            onSearchPressed,
            onAccountPressed,
            onWishlistPressed,
            onSwitcherPressed,
            onBlogPressed
        )
    }
}
