package app.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.actions.NotificationActions
import app.config.AppThemeProvider
import com.dorravex.model.theme.notifaction.NotificationsTheme
import components.ThemedText
import runtime.callComposable

/** Written gap (in no file): the notifications prompt's header and body text, in their label themes. */
@Suppress("UNUSED_PARAMETER")
fun NotificationsHeader(theme: NotificationsTheme, themeProvider: AppThemeProvider, actions: NotificationActions, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column {
            ThemedText(Modifier, theme.headerText?.text.orEmpty(), theme.headerText)
            ThemedText(Modifier, theme.bodyText?.text.orEmpty(), theme.bodyText)
        }
    }
