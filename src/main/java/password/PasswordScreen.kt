package password

import app.lockscreen.ViewState
import com.dorravex.android.R
import androidx.compose.ui.res.stringResource
import actions.Action
import actions.NavigationAction
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorravex.model.config.StorePasswordTheme
import components.TextBlock
import components.ThemedText
import handlers.PasswordActions
import runtime.callComposable
import shared.AppSettings

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object PasswordScreen {
    /**
     * The store password page: title and body, the password field whose text the password button hands to
     * [onPassword] (then [onSubmit]), and the notify-me ([onNotify]), enter ([onEnter]) and close ([onClose]) rows.
     */
    @JvmStatic
    fun content(
        state: ViewState, settings: AppSettings, onPassword: PasswordActions, theme: StorePasswordTheme,
        onSubmit: Action, onNotify: NavigationAction, onEnter: NavigationAction, onClose: NavigationAction,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        var password by remember { mutableStateOf("") }
        Column {
            ThemedText(Modifier, theme.title?.text.orEmpty(), theme.title)
            ThemedText(Modifier, theme.body?.text.orEmpty(), theme.body)
            OutlinedTextField(password, { password = it }, label = { Text(theme.passwordTitle?.text.orEmpty()) })
            TextBlock(Modifier, theme.passwordCta?.text.orEmpty(), theme.passwordCta, {
                onPassword.submit(password)
                onSubmit()
            }, password.isNotEmpty())
            TextBlock(Modifier, theme.notifyMe?.text.orEmpty(), theme.notifyMe, onNotify, true)
            TextBlock(Modifier, theme.enter?.text.orEmpty(), theme.enter, onEnter, true)
            TextBlock(Modifier, stringResource(R.string.post_sign_up_close), null, onClose, true)
        }
    }
}
