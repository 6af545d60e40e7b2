/*
 * Suspends while the view model's configFlow is collected, handing each emitted value to a
 * LoginStateCollector built from the fragment, state holder, scope and context.
 */
package login

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.login.screen.LoginStateCollector

internal suspend fun collectLoginConfig(
    fragment: LoginFragment,
    state: MutableState<LoginRegisterState?>,
    scope: CoroutineScope,
    context: Context,
) {
    val vm = fragment.loginViewModel
    vm.configFlow.collect(
        LoginStateCollector(fragment, state, scope, context, 1),
    )
}
