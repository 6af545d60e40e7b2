package k1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface

/** A font family of one loaded typeface, the typeface held in [a]'s field (an Android typeface). */
class C_2(@JvmField val a: com.google.firebase.auth.internal.b_2) {
    /** The family, for text styles. */
    val fontFamily: FontFamily
        get() = FontFamily(Typeface(a.a as android.graphics.Typeface))
}
