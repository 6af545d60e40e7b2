package startscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import com.dorravex.model.theme.startscreen.StartScreenTheme
import startnav.StartScreenDependency
import startscreenactions.StartScreenAction

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object StartScreenComposables {
    /** The start screen: title and description, then login, sign-up and (when the host allows it) guest buttons. */
    @JvmStatic
    fun StartScreen(items: List<*>, theme: StartScreenTheme, dependency: StartScreenDependency, onLogin: StartScreenAction, onSignUp: StartScreenAction, onGuest: StartScreenAction, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, theme.titleLabel?.text.orEmpty(), theme.titleLabel)
                ThemedText(Modifier, theme.descriptionLabel?.text.orEmpty(), theme.descriptionLabel)
                TextBlock(Modifier, theme.loginButton?.text.orEmpty(), theme.loginButton, onLogin, true)
                TextBlock(Modifier, theme.signUpButton?.text.orEmpty(), theme.signUpButton, onSignUp, true)
                if (dependency.isGuestAllowed()) TextBlock(Modifier, theme.guestButton?.text.orEmpty(), theme.guestButton, onGuest, true)
            }
        }
}
