@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver

// A text field's and a text's link parts (compose-foundation 1.7.6, internal to the library) under the names
// the lowered text code gives them.

/** The scope a link's style is written in: the text's annotated string builder. */
internal typealias l0_2 = androidx.compose.foundation.text.TextAnnotatorScope

/** The state a link's style reads: [a] its focus, hover and press observer. */
internal class d0(@JvmField val a: LinkStateInteractionSourceObserver)

/** A text field's value change callback. */
typealias A_2 = Function1<androidx.compose.ui.text.input.TextFieldValue, Unit>
