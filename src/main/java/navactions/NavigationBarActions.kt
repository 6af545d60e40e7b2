package navactions

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navbar.ThemedImageLabel
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import runtime.callComposable

/** The navigation bar's trailing actions in the lowered form the top bar contents call. */
object NavigationBarActions {
    @JvmStatic
    fun trailingIcons(theme: NavigationBarTheme, router: Router, composer: Composer, changed: Int) =
        callComposable(composer, 0) { TrailingIcons(theme, router) }
}

/**
 * The theme's trailing options, in order: each its icon when it has one, else its title; a tap opens the
 * option's link address through the router.
 */
@Composable
private fun TrailingIcons(theme: NavigationBarTheme, router: Router) {
    theme.options?.trailing?.forEach { item ->
        val onClick = linkAddress(item)?.let { address -> { router.openUrl(address) } }
        val iconUrl = item.icon?.url
        if (iconUrl != null) {
            val size = item.icon?.size
            ThemedImageLabel(
                modifier = io.sentry.config.a_2.M(Modifier.size((size?.width ?: 24).dp, (size?.height ?: 24).dp)) { onClick?.invoke() },
                url = iconUrl,
            )
        } else {
            LabelText(text = item.title?.text ?: "", theme = item.title, onClick = onClick)
        }
    }
}

private fun linkAddress(item: NavigationBarOptionsItem): String? = item.link?.let { it.url ?: it.webUrl ?: it.payload }
