package login

import com.dorravex.android.feature.login.LoginViewModel

/** The login form's field kinds under the names the field handlers give them. */
typealias FieldType = UserInputType

typealias FieldName = UserInputType

/** Stores an edited field's text in the login form state. */
fun LoginViewModel.updateField(type: FieldType, text: String) = updateUserTextField(type, text)

typealias LoginField = UserInputType

typealias RegistrationField = UserInputType

/** The login form's field kinds under the name the hub's LoginForm gives them. */
typealias LoginFieldType = UserInputType
