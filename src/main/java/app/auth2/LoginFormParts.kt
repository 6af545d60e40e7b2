package app.auth2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import login.LoginRegisterState
import login.UserInputData2
import pricing.VennConfig
import runtime.callComposable

/* The sign-up fields' (LoginFormContent case 0) reads and shared pieces, under the names it gives them. */

/** The spacing of the sign-up fields' column: the auth form's. */
object LoginFormDimens {
    val fieldSpacing: Float get() = itemSpacing.value
}

/** The sign-up fields' icons (shown when the theme asks for icons in text fields). */
object LoginFormSingletons {
    val firstNameContent: @Composable () -> Unit = { Icon(Icons.Default.Person, contentDescription = null) }
    val lastNameContent: @Composable () -> Unit = { Icon(Icons.Default.Person, contentDescription = null) }
    val dobContent: @Composable () -> Unit = { Icon(Icons.Default.DateRange, contentDescription = null) }
    val nationalityContent: @Composable () -> Unit = { Icon(Icons.Default.Place, contentDescription = null) }
    val phoneNumberContent: @Composable () -> Unit = { Icon(Icons.Default.Phone, contentDescription = null) }
}

/**
 * The callbacks the picker fields (date of birth, nationality) share: the picker fills them, so a keyboard
 * action or typed text does nothing.
 */
object FixedFieldCallbacks {
    val dobKeyboardAction: (Any?) -> Unit = {}
    val nationalityKeyboardAction: (Any?) -> Unit = {}
    val dobValueChange: (Any?) -> Unit = {}
    val nationalityValueChange: (Any?) -> Unit = {}
}

/** The form's input fields. */
@Suppress("UNCHECKED_CAST")
internal val LoginRegisterState.inputs: List<UserInputData2> get() = userInputInfo as List<UserInputData2>

/** The store config the holder gives. */
internal fun VennConfig.getConfiguration() = config

/** Material's DropdownMenuItem in compiled form (the item's tap, its row content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun Sj.b_2.H(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, contentPadding: Any?, interactionSource: Any?,
    content: Any, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    DropdownMenuItem(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        (content as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}
