/*
 * Lays out the login screen as a full-size Scaffold holding the top bar and the form, and starts
 * collecting the login configuration when the composable enters composition.
 */
package login

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.LoginAccountTheme
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LoginContent(
    darkMode: Boolean,
    accountTheme: LoginAccountTheme,
    fragment: LoginFragment,
    styles: VennStyles,
    state: MutableState<LoginRegisterState?>,
    scope: CoroutineScope,
    context: Context,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LoginTopBar(darkMode, accountTheme, fragment)
        },
        content = {
            LoginForm(accountTheme, styles, state, fragment)
        },
    )

    // The constant key true launches the effect once per entry into composition instead of on
    // every recomposition, and Compose cancels it when LoginContent leaves composition, which ends
    // the collection.
    LaunchedEffect(true) {
        collectLoginConfig(fragment, state, scope, context)
    }
}
