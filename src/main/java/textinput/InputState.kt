@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textinput

/** A basic text field's state (compose-foundation's LegacyTextFieldState), as the auth hub's cursor kind (9) names it. */
typealias InputState = androidx.compose.foundation.text.LegacyTextFieldState
