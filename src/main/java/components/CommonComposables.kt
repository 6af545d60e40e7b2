package components

import actionlambdas.DetailCallback
import actionlambdas.PasswordCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lockscreen.ViewState
import com.dorravex.model.config.StorePasswordTheme
import handlers.PasswordActions
import productdetail.DetailHandler
import productdetail.DetailItem
import productview.DisplayOptions
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object CommonComposables {
    /** The store password page: title, body, and the enter button that submits. */
    @JvmStatic
    fun StorePasswordContent(state: ViewState, actions: PasswordActions, theme: StorePasswordTheme, onEnter: PasswordCallback, onLogin: PasswordCallback, onClose: PasswordCallback, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, theme.title?.text.orEmpty(), theme.title)
                ThemedText(Modifier, theme.body?.text.orEmpty(), theme.body)
                TextBlock(Modifier, theme.enter?.text.orEmpty(), theme.enter, onEnter, true)
                TextBlock(Modifier, theme.passwordCta?.text.orEmpty(), theme.passwordCta, onLogin, true)
            }
        }

    /** A details block: its title, which opens it, then its body. */
    @JvmStatic
    fun DetailBlock(item: DetailItem, options: DisplayOptions, onOpen: DetailHandler, modifier: A0.g_2, onClose: DetailHandler, onMore: DetailCallback, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                TextBlock(Modifier, item.title, null, onOpen, true)
                ThemedText(Modifier, item.body, null)
            }
        }
}
