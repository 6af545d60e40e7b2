package home

import androidx.compose.runtime.Composable
import livechat.LiveChatHolder

/**
 * The home screen's floating button: the chat button, when the homepage theme has one. A tap runs home's chat
 * action: the live chat window when the live chat is set up (a LiveChat key), else the chat link.
 */
@Composable
fun HomeFloatingButton(owner: HomeFragment) {
    if (owner.vennConfig.themeConfig.homepageTheme?.chatButton != null) {
        ChatButton { HomepageActionHandler(owner, if (LiveChatHolder.configuration != null) 12 else 13).invoke() }
    }
}
