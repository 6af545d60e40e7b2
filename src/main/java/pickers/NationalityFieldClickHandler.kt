package pickers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.auth2.CountryPickerSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginFieldHandler

/** A tap on the sign-up form's nationality field: the country picker, whose choice fills the field. */
class NationalityFieldClickHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onFieldChanged: LoginFieldHandler,
    private val nationalityState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val setup = CountryPickerSetup(context, onFieldChanged, nationalityState as MutableState<TextFieldValue>)
        scope.launch { setup(this) }
    }
}
