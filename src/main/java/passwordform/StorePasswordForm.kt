package passwordform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.lockscreen.LockScreenFragment
import app.ui.utils.PasswordGate
import com.dorravex.model.config.StorePasswordTheme
import runtime.callComposable

/**
 * The store password screen's form (ScreenLambda kind 23), in its lowered form: the lock screen's password
 * gate in [theme], run by the fragment's lock view model (password check, status refresh, notify-me).
 */
fun StorePasswordForm(theme: StorePasswordTheme, fragment: LockScreenFragment, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val viewModel = fragment.viewModel
        PasswordGate(
            state = viewModel.uiState.collectAsState().value,
            router = fragment.router,
            storage = fragment.sharedPreferences,
            theme = theme,
            checkPassword = viewModel::checkPassword,
            checkLockStatus = viewModel::refreshLockStatus,
            onEnterClicked = viewModel::showPasswordScreen,
            registerPushNotification = viewModel::subscribeToPushTopic,
        )
    }
