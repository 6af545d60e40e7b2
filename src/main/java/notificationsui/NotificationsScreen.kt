package notificationsui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.notifaction.NotificationsTheme
import components.TextBlock
import components.ThemedText
import notificationactions.NotificationActions
import notifications.NotificationsState
import runtime.callComposable
import viewstate.NotificationsViewState

/** Written gap (in no file): the notifications prompt screen, as the lowered screens restart it. */
object NotificationsScreen {
    /**
     * The prompt's header and body, then allow and not now (not shown once notifications are allowed); a spinner
     * while the answer is being taken.
     */
    @JvmStatic
    fun notificationsScreen(theme: NotificationsTheme?, viewState: NotificationsViewState?, state: NotificationsState?, actions: NotificationActions?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column {
                ThemedText(Modifier, theme?.headerText?.text.orEmpty(), theme?.headerText)
                ThemedText(Modifier, theme?.bodyText?.text.orEmpty(), theme?.bodyText)
                if (viewState?.isLoading == true) {
                    CircularProgressIndicator()
                } else if (state?.permissionGranted != true) {
                    TextBlock(Modifier, theme?.allowButton?.text.orEmpty(), theme?.allowButton, { actions?.onAllow() }, true)
                    TextBlock(Modifier, theme?.disallowButton?.text.orEmpty(), theme?.disallowButton, { actions?.onDisallow() }, true)
                }
            }
        }
}
