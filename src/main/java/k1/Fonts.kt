@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** FontSynthesis by its value (1 = All, 2 = Weight, 3 = Style). */
fun w_2(value: Int): FontSynthesis = FontSynthesis(value)

/** Whether two packed font styles are equal. */
fun FontStyle.Companion.a(first: Int, second: Int): Boolean = first == second

/** Whether two packed font syntheses are equal. */
fun FontSynthesis.Companion.a(first: Int, second: Int): Boolean = first == second

/** The default font family. */
val FontFamily.Companion.a: FontFamily get() = Default

/** W600, the weight from which Android draws text bold. */
val FontWeight.Companion.d: FontWeight get() = W600

/** Normal (W400). */
val FontWeight.Companion.h: FontWeight get() = Normal

/** A font's weight and style. */
val Font.b: FontWeight get() = weight
val Font.c: Int get() = style.value

/** Bold (W700), the weight of a titled text's style. */
val FontWeight.Companion.k: FontWeight get() = Bold
