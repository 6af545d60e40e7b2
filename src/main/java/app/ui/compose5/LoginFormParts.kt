package app.ui.compose5

import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.login.LoginPreference
import login.LoginUiState
import login.UserInputData2
import login.UserInputType

// The login form state (login.LoginUiState) under the names the hub's LoginForm reads.

/** The form shown: login or sign-up. */
val LoginUiState.type: LoginPreference get() = preferences

/** The form's fields, in order. */
val LoginUiState.fields: List<UserInputData2> get() = userInputInfo

/** The form's checkboxes, in the order of the theme's checkbox list. */
val LoginUiState.checkboxes: List<CheckBoxStatus> get() = checkboxList

/** The login button takes taps while no login request runs. */
val LoginUiState.isLoginEnabled: Boolean get() = !isLoginLoading

/** The sign-up button takes taps while no sign-up request runs. */
val LoginUiState.isSignupEnabled: Boolean get() = !isSignupLoading

/** A field's kind. */
val UserInputData2.type: UserInputType get() = inputType

/** The hint under an empty field: the field's message (what a valid value needs). */
val UserInputData2.hint: String get() = errorMessage
