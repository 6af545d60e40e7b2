package f1

import androidx.compose.ui.text.TextRange

/** Text ranges, as the lowered text-field code reads their companion. */
object I_2 {
    @JvmField
    val c: TextRange.Companion = TextRange.Companion
}
