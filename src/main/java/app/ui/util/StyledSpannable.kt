package app.ui.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.fragments.FilterState
import android.text.style.TypefaceSpan

// Moved here from ComposeUtils.kt (a merged file) so the tab bar's titles can be built without it.
fun String.toStyledSpannable(
    textSize: Int?,
    textColor: Int,
    fontName: String?,
    typefaces: FilterState,
): SpannableString {
    val spannable = SpannableString(this)
    // true makes textSize a dp value, not pixels. With no size configured the text keeps the
    // view's own size.
    if (textSize != null) {
        spannable.setSpan(AbsoluteSizeSpan(textSize, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    spannable.setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Style 0 is Typeface.NORMAL.
    spannable.setSpan(StyleSpan(0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (fontName != null) {
        val typeface = typefaces.typefaceForName(fontName)
        // An unknown font name leaves the default typeface.
        if (typeface != null) {
            spannable.setSpan(TypefaceSpan(typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}
