package spans

import android.text.SpannableString

/** The span helpers as the basket cells call them. */
object SpanUtils {
    /** [text]'s part of [spannable] in bold (applyStyling). */
    @JvmStatic
    fun applySpans(spannable: SpannableString, text: String) = spannable.applyStyling(text)
}
