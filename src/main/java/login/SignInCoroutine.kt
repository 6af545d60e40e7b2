/*
 * Submits the credentials as a business form through the model's session manager, then applies j
 * with an ActionCoroutine for that model.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import nj.j

class SignInCoroutine(
	private val model: LoginViewModel,
	private val credentials: String,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		// Each emitted result is handed to ActionCoroutine.
		model.accountSessionManager.submitBusinessForm(credentials).j(ActionCoroutine(model, null))
	}
}
