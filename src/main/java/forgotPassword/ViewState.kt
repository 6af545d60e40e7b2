package forgotPassword

/**
 * Represents the view state of the ForgotPassword UI
 * @property userInputInfo UserInputState list
 */
data class ViewState(val userInputInfo: List<UserInputState>)
