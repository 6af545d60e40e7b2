package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import login.LoginFieldHandler
import login.UserInputData2

/**
 * The sign-up form's phone number typing: digits only, at most [maxDigits] of them (other text is dropped and
 * the field keeps its text); the number goes on with the store's country code in front.
 */
class PhoneNumberChangeHandler(
    private val countryCode: String?,
    private val onFieldChanged: LoginFieldHandler,
    private val maxDigits: Int,
    private val phoneState: MutableState<*>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: TextFieldValue) {
        if (!value.text.all { it.isDigit() } || value.text.length > maxDigits) return
        (phoneState as MutableState<TextFieldValue>).value = value
        onFieldChanged(UserInputData2.PHONE_NUMBER, countryCode.orEmpty() + value.text)
    }
}
