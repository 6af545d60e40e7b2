package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import images.RemoteImage
import pricing.ButtonLinker
import theme.LocalThemeConfig

/** The spinning progress indicator (loading's), in [color] or the theme's loading colour. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: String = LocalThemeConfig.current.loadingIndicatorColor.color) =
    loading.LoadingIndicator(modifier, color)

/** A top bar option: its icon (or, without one, its title); a tap opens its link. */
@Composable
fun NavigationBarOptionButton(item: NavigationBarOptionsItem, buttonLinker: ButtonLinker) {
    IconButton(onClick = { item.link?.let { buttonLinker.open(it) } }) {
        val url = item.icon?.url
        if (url != null) RemoteImage(modifier = Modifier.size(24.dp), url = url)
        else Text(item.title?.text ?: "")
    }
}
