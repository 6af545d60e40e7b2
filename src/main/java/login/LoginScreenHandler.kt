/*
 * Forwards one value from a UI callback to the login view model, choosing the call by an integer
 * key and casting the value to the type that call needs; a value of any other type throws
 * ClassCastException.
 */
package login

import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference

class LoginScreenHandler(
	private val key: Int,
	private val fragment: LoginFragment,
) : Function1<Any, Unit> {
	override operator fun invoke(p1: Any) {
		when (key) {
			0 -> {
				fragment.loginViewModel.onOptionSelected(p1 as Int)
			}
			1 -> {
				fragment.loginViewModel.onCheckedChange(p1 as Boolean)
			}
			2 -> {
				fragment.loginViewModel.onOptionSelected(p1 as Int)
			}
			3 -> {
				fragment.loginViewModel.onScreenTypeChange(p1 as LoginPreference, VennStyles.Hypatia)
			}
			else -> {
				var screenType = p1 as LoginPreference
				fragment.loginViewModel.onScreenTypeChange(screenType, VennStyles.Cardano)
				// Choosing Signup also sets the checked state to true.
				if (screenType == LoginPreference.Signup) {
					fragment.loginViewModel.onCheckedChange(true)
				}
			}
		}
	}
}
