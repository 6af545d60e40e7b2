/*
 * Compose pieces for the homepage's floating buttons and concierge links. ExpandableChatSection
 * toggles a chat button by expanded state. ConciergeLinks filters the locally provided links by
 * customer tag and shows each as a styled label that reports the clicked link. ChatOrRegularButton
 * chooses between two composables, and the remaining buttons wrap FloatingActionButton with
 * resource or hex colours and forward clicks to a HomepageActionHandler. Click lambdas are
 * remembered per handler, so a new lambda is built only when the handler changes.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.n
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import chat.ExpandableChatIcon
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.homepage.ConciergeTheme
import pricing.VennConfig
import pricing.VennSharedPreferences
import io.sentry.config.M
import locals.InfoConfigLocals
import locals.LocalThemeConfig
import app.prefs.AppPreferences
import app.core2.ConfigProvider
import com.dorravex.android.R
import app.ui.support.LabelText
import app.ui.support.parseColor
import views.ListSeparatorView

@Composable
fun ExpandableChatSection(isExpanded: MutableState<Boolean>, vennConfig: VennConfig, onButtonClick: (Any?) -> Unit) {
    FloatingActionButton(
        onClick = remember(onButtonClick, isExpanded) { { if (!isExpanded.value) onButtonClick(false) } },
        backgroundColor = Color(parseColor(Color.Black.toArgb(), if (isExpanded.value) "#FFFFFF" else "#000000"))
    ) { ExpandableChatIcon(isExpanded, vennConfig) }
}

@Composable
fun ConciergeLinks(vennConfig: VennConfig, vennSharedPreferences: VennSharedPreferences, onButtonClick: ModuleClickAction) {
    // The cast throws ClassCastException for any VennConfig that is not a ConfigProvider.
    val configProvider = vennConfig as ConfigProvider
    val theme = VennStyles.getTheme(
            configProvider.themeConfig.conciergeTheme,
            configProvider.appConfig,
            ScreenConfigurations.Concierge).theme
    
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Links with a required tag are only shown to customers carrying that tag
        InfoConfigLocals.current.conciergeLinks.filter {
            val customer = (vennSharedPreferences as AppPreferences).customer
            // Because && binds tighter than ||, a link shows when its tag is null or empty, or
            // when a non-null customer's tags contain it. For example, tag "vip" with tags ["vip"]
            // shows, while null tags give null, which is not == true, and so hide it.
            customer != null && customer.tags?.contains(it.requiredTag) == true || it.requiredTag.isNullOrEmpty()
        }.forEach {
            LabelText(
                modifier = Modifier.M { onButtonClick(it) },
                text = it.title ?: "",
                theme = theme?.buttons)
        }
    }
}

@Composable
fun ChatOrRegularButton(isChat: Boolean, regularButton: @Composable () -> Unit, chatButton: @Composable () -> Unit) {
    if (isChat) {
        chatButton()
    } else {
        regularButton()
    }
}

@Composable
fun DefaultButton() {
    val onButtonClick = BookingStateAppointments.emptyAction
    FloatingActionButton(
        onClick = remember(onButtonClick) { BookingStateAppointments(0, 7) },
        backgroundColor = ListSeparatorView.n(currentComposer, R.color.GreyFill),
        content = NoOpFunction.defaultButtonContent)
}

@Composable
fun WhiteButton(onButtonClick: HomepageActionHandler) {
    FloatingActionButton(
        onClick = remember(onButtonClick) { { onButtonClick.invoke() } },
        backgroundColor = Color(parseColor(Color.Black.toArgb(), "#FFFFFF")),
        content = NoOpFunction.whiteButtonContent
    )
}

@Composable
fun OutlineButton(onButtonClick: HomepageActionHandler) {
    FloatingActionButton(
        onClick = remember(onButtonClick) { { onButtonClick.invoke() } },
        backgroundColor = ListSeparatorView.n(currentComposer, R.color.Border),
        content = NoOpFunction.outlineButtonContent)
}

@Composable
fun TextButton(onButtonClick: HomepageActionHandler) {
    // This is the extended variant, showing a text label instead of icon content.
    ExtendedFloatingActionButton(
        backgroundColor = ListSeparatorView.n(currentComposer, R.color.GreyFill),
        text = NoOpFunction.textButtonLabel,
        onClick = remember(onButtonClick) { { onButtonClick.invoke() } })
}
