package text

import androidx.compose.runtime.Composer
import androidx.core.text.HtmlCompat

/** A filter value's title as its cell shows it. */
object FilterLabelText {
    /** [label] with its HTML entities decoded. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolve(label: String, composer: Composer): String = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
