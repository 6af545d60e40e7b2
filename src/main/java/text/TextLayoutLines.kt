package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput

/** The laid-out text. */
val TextLayoutInput.annotatedText: AnnotatedString get() = text
