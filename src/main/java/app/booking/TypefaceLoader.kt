package app.booking

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads the app's bundled font resources. */
object TypefaceLoader {
    /** The typeface of font resource [id]; null when the app has no such font or it cannot be read. */
    fun load(context: Context, id: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, id)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
