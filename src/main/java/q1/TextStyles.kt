@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** TextAlign by its value (3 = Center). */
fun i_2(value: Int): TextAlign = TextAlign(value)

/** TextDirection by its value (1 = Ltr). */
fun k_2(value: Int): TextDirection = TextDirection(value)

/** Whether two packed text aligns are equal. */
fun TextAlign.Companion.a(first: Int, second: Int): Boolean = first == second

/** Whether two packed text directions are equal. */
fun TextDirection.Companion.a(first: Int, second: Int): Boolean = first == second

/** Whether two packed hyphens values are equal. */
fun Hyphens.Companion.a(first: Int, second: Int): Boolean = first == second

val TextDecoration.Companion.b: TextDecoration get() = None
val TextDecoration.Companion.c: TextDecoration get() = Underline
val TextDecoration.Companion.d: TextDecoration get() = LineThrough
val TextGeometricTransform.Companion.c: TextGeometricTransform get() = None
val TextIndent.Companion.c: TextIndent get() = None
val TextMotion.Companion.c: TextMotion get() = Static
val LineBreak.Companion.b: LineBreak get() = Simple
