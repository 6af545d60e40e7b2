/*
 * One form field's value and validation state, starting empty and valid.
 */
package login

internal data class UserInputData(
	val type: InputType,
	val value: String = "",
	val isValid: Boolean = true,
	val errorMessage: String = "",
	val errorType: InputErrorType? = null,
)
