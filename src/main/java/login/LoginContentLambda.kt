package login

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.LoginAccountTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen inside the store's theme (the theme's content slot, ScreenLambda2 kind 18): the decompiled
 * LoginContent over the fragment's form state, transparent for the styles other than Einstein, Euler and
 * Cardano. The theme's account themes hold no login account theme, so the default stands, as in LoginScreen.
 */
class LoginContent(
    private val isTransparent: Boolean,
    private val accountTheme: Map<VennStyles, AccountTheme>,
    private val fragment: LoginFragment,
    private val ruleFlags: VennStyles,
    private val accountState: Any?,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LoginScreen(fragment, ruleFlags) }
        @Suppress("UNCHECKED_CAST")
        runtime.callComposable(composer, 0, content)
    }
}
