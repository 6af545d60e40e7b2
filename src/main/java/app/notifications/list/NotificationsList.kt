package app.notifications.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.actions.NotificationActions
import app.config.AppThemeProvider
import com.dorravex.model.theme.notifaction.NotificationsTheme
import components.TextBlock
import runtime.callComposable

/** Written gap (in no file): the notifications prompt's two buttons, allow and not now, in their label themes. */
@Suppress("UNUSED_PARAMETER")
fun NotificationsList(theme: NotificationsTheme, themeProvider: AppThemeProvider, actions: NotificationActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column {
            TextBlock(Modifier, theme.allowButton?.text.orEmpty(), theme.allowButton, { actions.onAllow() }, true)
            TextBlock(Modifier, theme.disallowButton?.text.orEmpty(), theme.disallowButton, { actions.onDisallow() }, true)
        }
    }
