@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambda

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.unit.dp

/** A text field's state, as MultiLambda kind 7 names it. */
internal typealias PainterHolder = LegacyTextFieldState

/** Sizes the text field's drawing uses. */
object DpConstants {
    /** The width of the text cursor. */
    val CURSOR_THICKNESS = 2.dp
}
