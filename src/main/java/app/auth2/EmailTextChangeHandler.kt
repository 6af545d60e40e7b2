/*
 * Normalises each new value of the login e-mail field before storing it. In Login mode with a
 * prefix set, a lone first digit is put behind the prefix, a field reduced to just the prefix is
 * cleared, and other text is rebuilt through A_2.E or StringsKt.S depending on two checks. Every
 * path ends by writing fieldState and reporting the resulting text under UserInputData2.EMAIL to
 * onFieldChanged, so the stored field and the reported value match.
 */
package app.auth2

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.login.LoginPreference
import kotlin.jvm.internal.Lambda
import kotlin.text.A_2
import kotlin.text.StringsKt
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenHandler
import login.UserInputData2

/**
 * Handles edits of the login e-mail field. On the login screen with a configured [prefix],
 * digit input is shown behind the prefix and [toggleCallback] tells whether the field
 * is back to plain e-mail input (true) or holds a number (false).
 */
class EmailTextChangeHandler : Lambda<Unit>, (TextFieldValue) -> Unit
{
    // Read only for loginType; any login type other than LoginPreference.Login skips all prefix
    // handling.
    @JvmField val formState: LoginRegisterState
    @JvmField val prefix: String?
    @JvmField val toggleCallback: LoginScreenHandler
    @JvmField val onFieldChanged: LoginFieldHandler
    // Passed unchanged to A_2.E together with the typed text in the digit branch, and used nowhere
    // else.
    @JvmField val trimLength: Int
    // Each branch of invoke assigns this state exactly once.
    @JvmField val fieldState: MutableState<TextFieldValue>

    constructor(formState: LoginRegisterState, prefix: String?,
        toggleCallback: LoginScreenHandler,
        onFieldChanged: LoginFieldHandler,
        trimLength: Int,
        fieldState: MutableState<TextFieldValue>) : super(1)
    {
        this.formState = formState
        this.prefix = prefix
        this.toggleCallback = toggleCallback
        this.onFieldChanged = onFieldChanged
        this.trimLength = trimLength
        this.fieldState = fieldState
    }

    override fun invoke(value: TextFieldValue)
    {
        val msisdn = value.text
        // Empty text, or any login type other than Login, reaches the final else and is stored as
        // typed.
        if (msisdn.length > 0 && formState.loginType == LoginPreference.Login)
        {
            val prefix = this.prefix
            if (prefix != null)
            {
                if (msisdn.length == 1)
                {
                    // Example with prefix "+44": typing "7" into an empty field gives text "+447",
                    // with the cursor collapsed at index 4, its length.
                    if (TextUtils.isDigitsOnly(msisdn))
                    {
                        // first digit typed: show it behind the prefix
                        toggleCallback.invoke(false)
                        val selectionEnd = (prefix + msisdn).length
                        fieldState.value = TextFieldValue(prefix + msisdn, TextRange(selectionEnd, selectionEnd))
                        onFieldChanged.invoke(UserInputData2.EMAIL, prefix + msisdn)
                    }else
                    {
                        fieldState.value = value
                        onFieldChanged.invoke(UserInputData2.EMAIL, value.text)
                    }
                }else if (msisdn.length == prefix.length && msisdn == prefix)
                {
                    // only the prefix is left: clear the field
                    toggleCallback.invoke(true)
                    // Example with prefix "+44": deleting the last digit of "+447" leaves "+44",
                    // which equals the prefix, so the field becomes empty and the empty string is
                    // reported.
                    fieldState.value = TextFieldValue("")
                    onFieldChanged.invoke(UserInputData2.EMAIL, "")
                }else
                {
                    // The digit check runs on the result of StringsKt.S applied to prefix and the
                    // typed text, not on the raw text.
                    val digitsOnly = TextUtils.isDigitsOnly(StringsKt.S(prefix, msisdn))
                    if (digitsOnly)
                    {
                        toggleCallback.invoke(false)
                        // The cursor is placed at the end of the A_2.E result; the same call is
                        // repeated three times with the same arguments.
                        val selectionEnd = A_2.E(trimLength, value.text).length
                        fieldState.value = TextFieldValue(A_2.E(trimLength, value.text), TextRange(selectionEnd, selectionEnd))
                        onFieldChanged.invoke(UserInputData2.EMAIL, A_2.E(trimLength, value.text))
                    }else
                    {
                        // Reached when that digit check fails; the text, the prefix and false are
                        // passed to StringsKt.F.
                        val startsWithPrefix = StringsKt.F(value.text, prefix, false)
                        if (startsWithPrefix)
                        {
                            // Unlike the digit branch, toggleCallback is invoked here with true
                            // after the field and onFieldChanged are updated.
                            val selectionEnd = StringsKt.S(prefix, value.text).length
                            fieldState.value = TextFieldValue(StringsKt.S(prefix, value.text), TextRange(selectionEnd, selectionEnd))
                            onFieldChanged.invoke(UserInputData2.EMAIL, StringsKt.S(prefix, value.text))
                            toggleCallback.invoke(true)
                        }else
                        {
                            fieldState.value = value
                            onFieldChanged.invoke(UserInputData2.EMAIL, value.text)
                        }
                    }
                }
            }else
            {
                // Without a configured prefix, the text is stored unchanged.
                fieldState.value = value
                onFieldChanged.invoke(UserInputData2.EMAIL, value.text)
            }
        }else
        {
            fieldState.value = value
            onFieldChanged.invoke(UserInputData2.EMAIL, value.text)
        }
    }
}
