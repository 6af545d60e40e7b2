@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toPorterDuffMode

/** BlendModeColorFilter(color, blendMode) of a packed colour and a blend mode value (the platform filter is built alike). */
@Suppress("UNUSED_PARAMETER")
fun m(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(u_2(color), BlendMode(blendMode))

/** BlendMode(value).toPorterDuffMode(). */
internal fun porterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

/** The API 29+ helper that builds the platform filter of a colour and blend mode. */
class n_2 private constructor() {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(u_2(color), BlendMode(blendMode)).asAndroidColorFilter()

    companion object {
        @JvmField
        val a = n_2()
    }
}
