package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feature.screens.ReferenceInvoker
import app.lockscreen.ViewState
import app.ui.utils.PasswordField
import com.dorravex.model.config.StorePasswordTheme

/**
 * A lazy item of the lock screen; [kind] 5 is the locked store's actions: the time left until it
 * opens, then the enter and notify-me buttons, each running its callback (PasswordField).
 */
class AuthContentLambda(
    private val state: ViewState,
    private val theme: StorePasswordTheme,
    private val onEnter: ReferenceInvoker,
    private val onNotifyMe: ReferenceInvoker,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        PasswordField(Modifier.fillMaxWidth(), theme, state, onEnter, onNotifyMe, composer, 0)
    }
}
