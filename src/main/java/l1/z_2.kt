package l1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue: its annotated text is `a`, whose plain text is `a`. */
typealias z_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text
