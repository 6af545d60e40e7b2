package l1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection) with the selection packed (start in the high int, end in the low one). */
fun z_2(text: String, selection: Long, defaults: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
