@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W

/** A text field's selection handle state (compose-foundation's, internal there). */
typealias P_2 = androidx.compose.foundation.text.HandleState

/** A basic text field's state (compose-foundation's LegacyTextFieldState, internal there). */
typealias c0_2 = androidx.compose.foundation.text.LegacyTextFieldState
