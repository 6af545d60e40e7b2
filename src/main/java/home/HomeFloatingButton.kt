package home

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/** The home screen's floating button: the chat button, when the homepage theme has one. */
@Composable
fun HomeFloatingButton(owner: HomeFragment) {
    if (owner.vennConfig.themeConfig.homepageTheme?.chatButton != null) {
        ChatButton { owner.buttonLinker.open(LinkConfig(LinkConfigType.Chat)) }
    }
}
