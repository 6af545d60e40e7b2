package login

import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference

/** Switches the form and rebuilds its checkboxes from the style's theme. */
fun LoginViewModel.onScreenTypeChange(type: LoginPreference, style: VennStyles) = onSetPrefsForLogin(type, style)

/** Ticks or unticks the form's checkbox at index. */
fun LoginViewModel.onOptionSelected(index: Int) = updateCheckboxState(index)

/** Shows (true) or drops (false) the password field. */
fun LoginViewModel.onCheckedChange(isChecked: Boolean) = togglePasswordMode(isChecked)
