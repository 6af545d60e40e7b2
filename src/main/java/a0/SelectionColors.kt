package a0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** Text selection colours of a handle and a background colour (packed). */
fun P_2(handleColor: Long, backgroundColor: Long) = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

/** LocalTextSelectionColors ([a]). */
object Q_2 {
    @JvmField
    val a = LocalTextSelectionColors
}
