@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a0

/** A text field's selection manager (compose-foundation's, internal there). */
typealias J_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
