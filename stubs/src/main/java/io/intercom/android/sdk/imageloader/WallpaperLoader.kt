// Stand-in for the Intercom SDK's conversation wallpaper loader, which the served SDK (17.4.7) no longer holds: what
// a loaded wallpaper drawable gives the conversation screen.
package io.intercom.android.sdk.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object WallpaperLoader {
    /** The wallpaper as a bitmap; none without a drawable or with one of no size. */
    @JvmStatic
    fun a(drawable: Drawable?): Bitmap? =
        drawable?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }?.toBitmap()

    /** Whether a wallpaper was loaded (else the screen keeps its plain background). */
    @JvmStatic
    fun c(drawable: Drawable?): Boolean = drawable != null
}
