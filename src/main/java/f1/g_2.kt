package f1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.toUpperCase

/** AnnotatedString helpers under the name the lowered code uses. */
object g_2 {
    /** The text in upper case. */
    @JvmStatic
    fun d(text: AnnotatedString): AnnotatedString = text.toUpperCase()
}
