package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

/** [text] (all of this string, or the part of it that [text] names) set in bold. */
fun SpannableString.applyStyling(text: String) {
    val found = toString().indexOf(text)
    val start = found.coerceAtLeast(0)
    val end = if (found < 0) length else (start + text.length).coerceAtMost(length)
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
