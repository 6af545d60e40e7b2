package k1

import android.graphics.Typeface

/** Typeface helpers for API 28 and up. */
object K_2 {
    /** Typeface.create(family, weight, italic). */
    object Api28 {
        @JvmStatic
        fun a(family: Typeface?, weight: Int, italic: Boolean): Typeface = Typeface.create(family, weight, italic)
    }

    @JvmField
    val a = Api28
}
