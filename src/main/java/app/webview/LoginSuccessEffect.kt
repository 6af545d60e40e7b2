/*
 * After a successful login, shows a short toast and picks one navigation: the next onboarding step
 * if one remains, else a deep link open when the router is START, else the initial tab.
 */
package app.webview

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.OnBoardingNavType
import app.ui.fragments.Router
import app.deeplink.ScreenNavigator
import app.deeplink.ScreenNavigator as DefaultScreenNavigator
import app.ui.fragments.RouterType
import com.dorravex.android.R

class LoginSuccessEffect(
    private val uiState: MutableState<EmailLoginWebViewState>,
    private val fragment: WebViewFragment,
    private val fragmentViewModel: ScreenNavigator
) {
    suspend operator fun invoke() {
        // A null or false isLoginSuccess does nothing, so a pending or failed login neither toasts
        // nor navigates.
        if (uiState.value.isLoginSuccess == true) {
            Toast.makeText(fragment.context, fragment.getString(R.string.browser_started), Toast.LENGTH_SHORT).show()
            val router = fragment.viewModelRouter.value
            val navigator = fragmentViewModel
            // Onboarding takes precedence over the router type.
            if (navigator.onBoardingNavigation.hasNextNavigation()) {
                navigator.navigateOnboarding(OnBoardingNavType.NEXT)
            } else if (router == RouterType.START) {
                navigator.openDeepLink(null, null)
            } else {
                navigator.selectInitialTab()
            }
        }
    }
}
