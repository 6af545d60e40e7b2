package spanutil

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

/** Spans on the price block's labels. */
object SpanStyling {
    /** Sets the trailing [suffix] of [text] in bold. */
    @JvmStatic
    fun styleSuffix(text: SpannableString, suffix: String) {
        val start = text.length - suffix.length
        if (start >= 0) text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
