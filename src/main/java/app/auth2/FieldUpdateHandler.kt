/*
 * Turns each edit of one registration text field into two steps: the new TextFieldValue is stored
 * in the field's MutableState, then the LoginFieldHandler is told which RegistrationField changed,
 * along with value.a.a. One instance serves one field, chosen by the kind number given at
 * construction, so this one class handles every field in the form.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import l1.a
import login.LoginFieldHandler
import login.RegistrationField
import androidx.compose.ui.text.input.TextFieldValue

class FieldUpdateHandler(val callback: LoginFieldHandler, val state: MutableState<TextFieldValue>, val kind: Int) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        // kind selects the reported field; for example, kind 3 reports BUS_ADDRESS_1 and kind 9
        // reports PHONE_NUMBER.
        when (kind) {
            0 -> {
                // Every branch writes the state first, so the callback always runs after the field
                // already holds the new value.
                state.value = value; callback.invoke(RegistrationField.FIRSTNAME, value.a.a)
            }
            1 -> {
                state.value = value; callback.invoke(RegistrationField.LASTNAME, value.a.a)
            }
            2 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_NAME, value.a.a)
            }
            3 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_ADDRESS_1, value.a.a)
            }
            4 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_ADDRESS_2, value.a.a)
            }
            5 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_CITY, value.a.a)
            }
            6 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_COUNTRY, value.a.a)
            }
            7 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_POST_CODE, value.a.a)
            }
            8 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_PHONE_NUMBER, value.a.a)
            }
            9 -> {
                state.value = value; callback.invoke(RegistrationField.PHONE_NUMBER, value.a.a)
            }
            10 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_WEBSITE, value.a.a)
            }
            11 -> {
                state.value = value; callback.invoke(RegistrationField.BUS_STATUS, value.a.a)
            }
            // Kinds 12 and 13 report FIRSTNAME and LASTNAME again, the same fields as kinds 0 and
            // 1.
            12 -> {
                state.value = value; callback.invoke(RegistrationField.FIRSTNAME, value.a.a)
            }
            13 -> {
                state.value = value; callback.invoke(RegistrationField.LASTNAME, value.a.a)
            }
            14 -> {
                state.value = value; callback.invoke(RegistrationField.EMAIL, value.a.a)
            }
            else -> {
                // Any kind not matched above, such as 15 and up or a negative number, reports
                // PASSWORD.
                state.value = value; callback.invoke(RegistrationField.PASSWORD, value.a.a)
            }
        }
    }
}
