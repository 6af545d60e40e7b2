package forgotPassword

/**
 * Represents the view state of the ForgotPassword UI
 * @property userInputInfo the form's fields
 */
data class ViewState(val userInputInfo: List<login.UserInputData2>)
