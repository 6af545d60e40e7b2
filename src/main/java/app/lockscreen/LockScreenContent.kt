package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.support.UiHelpers
import app.ui.utils.PasswordGate
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.VennStyles
import locals.InfoConfigLocals
import locals.LocalThemeConfig

@Composable
internal fun LockScreenFragment.LockScreenContent(passwordState: MutableState<LockViewState>) {
    // Resolves style and theme from the store-password theme config for this screen.
    val style = VennStyles.getTheme<StorePasswordTheme>(
        theme = LocalThemeConfig.current.storePasswordTheme,
        infoConfigLocals = InfoConfigLocals.current,
        screenConfig = ScreenConfigurations.StorePassword
    )
    // Only SimpleStripeStyle gets StorePasswordScreen, which takes no checkPassword callback or
    // storage; every other style falls back to PasswordGate.
    when (style.style) {
        VennStyles.SimpleStripeStyle -> {
            // Reading passwordState.value here recomposes the screen whenever the state changes.
            with(passwordState.value) {
                UiHelpers.StorePasswordScreen(
                    state = this,
                    router = router,
                    theme = style.theme,
                    checkLockStatus = viewModel::checkLockStatus,
                    registerPushNotification = viewModel::registerPushNotification,
                    onEnterClicked = viewModel::onEnterClicked
                )
            }
        }

        else -> {
            with(passwordState.value) {
                PasswordGate(
                    state = this,
                    router = router,
                    storage = sharedPreferences,
                    theme = style.theme,
                    checkPassword = viewModel::checkPassword,
                    checkLockStatus = viewModel::checkLockStatus,
                    onEnterClicked = viewModel::onEnterClicked,
                    registerPushNotification = viewModel::registerPushNotification,
                )
            }
        }
    }
}
