package login

import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.login.LoginPreference

/** The login screen's form: which form is shown, its fields and checkboxes, and whether a request runs. */
data class LoginUiState(
    val isLoginLoading: Boolean,
    val isSignupLoading: Boolean,
    val preferences: LoginPreference,
    val checkboxList: List<CheckBoxStatus>,
    val userInputInfo: List<UserInputData2>,
)
