// Stand-in for the Channel.io plugin's Utils (served by no registry): the unit conversion and HTML text its views call.
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.util.TypedValue

object Utils {
    /** [dp] in pixels at the context's display density. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** [html] as styled text (none for null). */
    @JvmStatic
    fun getHtmlFormattedText(html: String?): android.text.Spanned =
        androidx.core.text.HtmlCompat.fromHtml(html ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
}
