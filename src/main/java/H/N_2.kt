package H

import app.ui.fragments.Router
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import pricing.VennSharedPreferences

/**
 * The store password call to action (home.ScreenLambda kind 2, kind 4 here), as the lock screen's PasswordGate runs
 * it: a password that the view model accepts marks early access and opens the store.
 */
class N_2(
    private val controller: LockScreenViewModel,
    private val password: k0.X_2<*>,
    private val session: VennSharedPreferences,
    private val store: Router,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (controller.checkPassword(password.value as? String ?: "")) {
            session.preferences.edit().putBoolean("isEarlyAccessSuccess", true).apply()
            store.openDeepLink(null, null)
        }
    }
}
