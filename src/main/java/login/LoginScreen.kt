package login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.ComposeScreenLambda
import app.blog.bottomsheet.LoweredConstraintLayout
import app.ui.content.ComposeLambda
import app.ui.util2.VennThemeProvider
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.LoginAccountTheme

/**
 * LoginFragment's screen, as the lowered form of it reads (ScreenLambda2 kind 18, out): in the Venn theme, the
 * decompiled LoginContent (a Scaffold of LoginTopBar over LoginForm, the login hubs' bar and body; it also collects
 * the view model's call states into LoginStateCollector: it leaves the screen after a login, opens the one-time-code
 * screen for a phone sign-up and shows the errors). Its form state is the view model's; it is transparent for the
 * styles other than Einstein, Euler and Cardano. The config has no login account theme, so the default (no background,
 * no title) stands.
 */
@Composable
fun LoginScreen(fragment: LoginFragment, style: VennStyles) {
    val ui = fragment.loginViewModel.screenConfigurationState.collectAsState().value
    val state = remember { mutableStateOf<LoginRegisterState?>(null) }
    SideEffect {
        state.value = LoginRegisterState(ui.isLoginLoading, ui.isSignupLoading, ui.preferences, ui.checkboxList, ui.userInputInfo)
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val isTransparent = !(style == VennStyles.Einstein || style == VennStyles.Euler || style == VennStyles.Cardano)
    VennThemeProvider(fragment.vennConfig) {
        LoginContent(isTransparent, LoginAccountTheme(), fragment, style, state, scope, context)
    }
}

/**
 * LoginContent's bar: a constraint layout whose content is the lowered bar (app.ui.content.ComposeLambda kind 4: the
 * account theme's navigation bar title, and the settings icon, LoginScreenAction key 0, when the store has settings
 * to choose), across the screen's width.
 */
@Composable
internal fun LoginTopBar(@Suppress("UNUSED_PARAMETER") darkMode: Boolean, accountTheme: LoginAccountTheme, fragment: LoginFragment) {
    LoweredConstraintLayout(Modifier.fillMaxWidth(), -1437302950) { contentTracker, scope, onHelpersChanged ->
        ComposeLambda(contentTracker, scope, onHelpersChanged, accountTheme, fragment, 4)
    }
}

/**
 * LoginContent's body: the login hub's (ComposeScreenLambda kind 6: the form of the screen's style, with the hub's
 * handlers, then the store's footer links; the Euler style's LinkedLoginForm is the decompiled AuthForm).
 */
@Composable
internal fun LoginForm(accountTheme: LoginAccountTheme, style: VennStyles, formState: MutableState<LoginRegisterState?>, fragment: LoginFragment) {
    formState.value?.let {
        ComposeScreenLambda(accountTheme, style, rememberUpdatedState(it), fragment, 6).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
