package login

/** One field of a login form: a new field starts empty and valid with no error until it is edited or checked. */
data class UserInputData2(
    val inputType: UserInputType,
    val value: String = "",
    val isValid: Boolean = true,
    val errorMessage: String = "",
    val errorType: InputErrorType? = null,
)
