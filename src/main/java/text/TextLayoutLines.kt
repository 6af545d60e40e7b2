package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput

typealias TextLayoutLines = androidx.compose.ui.text.TextLayoutResult

/** The laid-out text. */
val TextLayoutInput.annotatedText: AnnotatedString get() = text
