package navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.home.ToolbarConstraints
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import common.parseColorOrDefault
import images.RemoteImage
import locals.LocalThemeConfig

/**
 * The home screen's top bar (56 dp, in the homepage theme's navigation bar colour): menu and
 * search on the left, the homepage's logo in the middle, then the homepage switcher (when the
 * homepage has one), wishlist, basket (the toolbar basket view with its item count), and account on the
 * right.
 */
@Composable
fun HomepageNavBar(
    basketItemCount: Int,
    logo: HomepageThemeNavLogo?,
    switcher: HomepageSwitcherTheme?,
    onSearchClick: () -> Unit,
    onBasketClick: () -> Unit,
    onWishlistClick: () -> Unit,
    onAccountClick: () -> Unit,
    onSwitcherClick: () -> Unit,
    onMenuClick: () -> Unit,
) {
    val backgroundColor = LocalThemeConfig.current.homepageTheme?.navigationBar?.backgroundColor
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color(parseColorOrDefault(-1, backgroundColor))),
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onMenuClick) { Icon(Icons.Filled.Menu, contentDescription = "menu") }
            IconButton(onClick = onSearchClick) { Icon(Icons.Filled.Search, contentDescription = "search") }
        }
        RemoteImage(
            modifier = Modifier.align(Alignment.Center).widthIn(max = 160.dp).height(32.dp),
            url = logo?.url,
        )
        Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
            if (switcher != null) {
                IconButton(onClick = onSwitcherClick, modifier = Modifier.semantics { contentDescription = "homepage switcher" }) {
                    RemoteImage(modifier = Modifier.size(24.dp), url = switcher.icon)
                }
            }
            IconButton(onClick = onWishlistClick) { Icon(Icons.Filled.FavoriteBorder, contentDescription = "wishlist") }
            // The basket button is the toolbar's basket view, made by the home bar's own factory
            // (ToolbarConstraints.toolbarButtonFactory, as app.ui.home.HomepageNavContent draws it);
            // its badge shows the count while the basket has items.
            IconButton(onClick = onBasketClick, modifier = Modifier.semantics { contentDescription = "basket" }) {
                AndroidView(factory = ToolbarConstraints.toolbarButtonFactory, update = { it.basketCount = basketItemCount })
            }
            IconButton(onClick = onAccountClick) { Icon(Icons.Filled.AccountCircle, contentDescription = "account") }
        }
    }
}
