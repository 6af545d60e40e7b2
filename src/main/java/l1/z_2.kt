/*
 * Reads a text field value's annotated string, and its plain text.
 */
package l1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.a: String get() = text
