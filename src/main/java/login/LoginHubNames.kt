package login

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The login screen's names as the auth hub (app.auth.ComposeScreenLambda kinds 6, 7) gives them.

/** A form field's type. */
typealias FormFieldType = UserInputType

/** The login screen's action [key] (LoginScreenAction), with the fragment first. */
fun LoginAction(fragment: LoginFragment, key: Int): LoginScreenAction = LoginScreenAction(key, fragment)

/** The login screen's handler [key] (LoginScreenHandler), with the fragment first. */
fun LoginEvent(fragment: LoginFragment, key: Int): LoginScreenHandler = LoginScreenHandler(key, fragment)

/** The login body's modifier for the styles other than Einstein: the form scrolls. */
val loginContentModifier: @Composable Modifier.() -> Modifier = { verticalScroll(rememberScrollState()) }

