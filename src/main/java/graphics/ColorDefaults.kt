package graphics

import androidx.compose.ui.graphics.Color

/** The colour (packed, as Color.value) a themed tint falls back to: black, parseColor's default. */
object ColorDefaults {
    @JvmField val fallback: Long = Color.Black.value.toLong()
}
