/*
 * Renders the lock screen body by resolving a store-password theme from the theme and info
 * composition locals and then picking one of two composables by the resolved style. Both branches
 * take the current ViewState as their state. They share the view model callbacks for refreshing
 * lock status, subscribing to the push topic and showing the password screen.
 */
package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ui.support.StorePasswordScreen
import app.ui.utils.PasswordGate
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.VennStyles
import locals.LocalInfoConfig as InfoConfigLocals
import locals.LocalThemeConfig

@Composable
internal fun LockScreenFragment.LockScreenContent(passwordState: State<ViewState>) {
    val style = VennStyles.getTheme<StorePasswordTheme>(
        themes = LocalThemeConfig.current.storePasswordTheme,
        config = InfoConfigLocals.current,
        screen = ScreenConfigurations.StorePassword
    )
    when (style.style) {
        // Only SimpleStripeStyle gets StorePasswordScreen; every other style, including any added
        // later, falls through to PasswordGate.
        VennStyles.SimpleStripeStyle -> {
            // Reading passwordState.value during composition makes this content recompose whenever
            // a new ViewState is set.
            with(passwordState.value) {
                StorePasswordScreen(
                    viewState = this,
                    router = router,
                    theme = style.theme,
                    checkLockStatus = viewModel::refreshLockStatus,
                    onNotifyMeClicked = viewModel::subscribeToPushTopic,
                    onEnterClicked = viewModel::showPasswordScreen,
                    composer = currentComposer,
                    changed = 0
                )
            }
        }

        else -> {
            // Unlike the stripe screen, the fallback also receives sharedPreferences as storage
            // and the checkPassword callback.
            with(passwordState.value) {
                PasswordGate(
                    state = this,
                    router = router,
                    storage = sharedPreferences,
                    theme = style.theme,
                    checkPassword = viewModel::checkPassword,
                    checkLockStatus = viewModel::refreshLockStatus,
                    onEnterClicked = viewModel::showPasswordScreen,
                    registerPushNotification = viewModel::subscribeToPushTopic,
                )
            }
        }
    }
}
