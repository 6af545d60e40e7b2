package app.auth2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginTheme
import k0.a as holderScope
import login.InputErrorType
import login.LoginFieldHandler
import login.LoginRegisterState
import login.UserInputData2
import login.UserInputType

/* The auth form's (AuthScreen) reads of its state and themes, under the names it gives them. */

/** The form shown: login or sign-up. */
internal val LoginRegisterState.selectedType: LoginPreference get() = preferences

internal val LoginRegisterState.isSignupLoading: Boolean get() = isSignUpLoading

// The state's field and checkbox lists hold UserInputData2 and CheckBoxStatus items.
internal val Any.type: UserInputType get() = (this as UserInputData2).inputType

internal val Any.errorType: InputErrorType? get() = (this as UserInputData2).errorType

internal val Any.isValid: Boolean get() = (this as UserInputData2).isValid

internal val Any.isChecked: Boolean get() = (this as CheckBoxStatus).isChecked

/** A one-label line: [text] in the style of [theme]. */
@Composable
internal fun showErrorLabel(modifier: Modifier, text: String, theme: LabelTheme?) =
    app.ui.label.showErrorLabel(modifier, text, theme)

/** A label theme by its alignment, text style, padding and background colour. */
internal fun LabelTheme(alignment: LabelAlignment, style: TextStyle, padding: Padding?, background: String?): LabelTheme =
    LabelTheme(textStyle = style, textAlignment = alignment, padding = padding, backgroundColor = background)

/** The label theme with another alignment and, when given, padding. */
internal fun LabelTheme.copy(alignment: LabelAlignment, padding: Padding? = this.padding): LabelTheme =
    copy(textAlignment = alignment, padding = padding)

/** The sign-up fields of the form (first and last name, date of birth, nationality, phone number). */
@Composable
internal fun SignupFields(
    uiState: LoginRegisterState,
    authTheme: LoginTheme?,
    onValueChange: LoginFieldHandler,
    focusManager: FocusManager,
    phoneMaxDigit: Int,
    phoneNumberText: MutableState<*>,
) = LoginFormContent(uiState, authTheme, onValueChange, focusManager, phoneMaxDigit, phoneNumberText)
    .invoke(null, currentComposer, 0)

/** The app's logo override: the homepage theme's first logo. */
internal fun ThemeConfig.logoOverride() = homepageTheme?.logoOverride(0)

/** The password field's type, named on the form item class as the other field types are. */
internal val UserInputData2.Companion.PASSWORD: UserInputType get() = UserInputType.PASSWORD

/** The coroutine scope the composition's scope holder keeps. */
internal val k0.w_2.a: kotlinx.coroutines.CoroutineScope get() = holderScope
