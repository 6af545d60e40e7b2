package common

import android.graphics.Color
import java.util.Locale

/**
 * The ARGB int of a config colour ("#RRGGBB", "#AARRGGBB", "#RRGGBBAA" or a name Color.parseColor
 * reads). "clear" and "#00FFFFFF" are fully transparent; null and anything unparseable give
 * defaultColor.
 */
fun parseColorOrDefault(defaultColor: Int, value: String?): Int {
    if (value == null) return defaultColor
    return try {
        when {
            value == "clear" || value.uppercase(Locale.ROOT) == "#00FFFFFF" -> 0
            // "#RRGGBBAA" is reordered to Android's "#AARRGGBB".
            value.length == 9 -> Color.parseColor("#" + value.substring(7, 9) + value.substring(1, 7))
            value == "000000" -> Color.parseColor("#$value")
            else -> Color.parseColor(value)
        }
    } catch (e: IllegalArgumentException) {
        defaultColor
    } catch (e: IndexOutOfBoundsException) {
        // Color.parseColor("") fails on the first character (ColorConfig's default colour is "").
        defaultColor
    }
}
