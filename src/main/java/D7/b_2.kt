@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader

/** Compose's Android font loader for [context] (R8 merged it as [kind] 1; compose keeps its type internal, so it travels as Any). */
@Suppress("UNUSED_PARAMETER")
fun b_2(context: Context, kind: Int): Any = AndroidFontLoader(context)
