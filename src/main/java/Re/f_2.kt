package Re

/** A text field's keyboard options (androidx.compose.foundation.text). */
typealias f_2 = androidx.compose.foundation.text.KeyboardOptions
