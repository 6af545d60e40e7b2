package chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.core2.ConfigProvider
import app.feature.screens.ScreenLambda2
import pricing.VennConfig

/**
 * The concierge chat button's icon: the theme's unselected concierge image while closed, the close icon while open
 * (ScreenLambda2's kind 7 draws it; the config must be the app's ConfigProvider).
 */
@Composable
fun ExpandableChatIcon(isExpanded: MutableState<Boolean>, vennConfig: VennConfig) {
    ScreenLambda2(isExpanded, vennConfig as ConfigProvider)(currentComposer, 0)
}
