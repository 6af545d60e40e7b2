package login

import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference

/** The form the login screen shows (login, sign-up, business sign-up), under the names its handlers give it. */
typealias LoginScreenType = LoginPreference

/** Switches the form and rebuilds its checkboxes from the style's theme. */
fun LoginViewModel.onScreenTypeChange(type: LoginScreenType, style: VennStyles) = onSetPrefsForLogin(type, style)

/** Ticks or unticks the form's checkbox at index. */
fun LoginViewModel.onOptionSelected(index: Int) = updateCheckboxState(index)

/** Shows (true) or drops (false) the password field. */
fun LoginViewModel.onCheckedChange(isChecked: Boolean) = togglePasswordMode(isChecked)
