/*
 * Copies a LabelTheme onto an Android TextView in one pass, looking up the theme's named typeface
 * through a FilterState. Theme fields that are null leave the view's current text, typeface,
 * padding and background as they were.
 */
package app.ui.fragments

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import common.parseColorOrDefault

/** Styles a View label from a label theme: its text, font, size, colour, alignment, padding and background. */
object TextStyler {
    fun applyLabelTheme(typefaces: FilterState, view: TextView, theme: LabelTheme) {
        val style = theme.textStyle
        theme.text?.let { view.text = it }
        typefaces.typefaceForName(style.fontStyle)?.let { view.typeface = it }
        // The size is applied in sp, so the user's font scale setting also affects it.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.toFloat())
        // view.currentTextColor is passed in as the fallback value for the theme's colour string.
        view.setTextColor(parseColorOrDefault(view.currentTextColor, style.textColor))
        view.isAllCaps = style.capitalise
        view.gravity = when (theme.textAlignment) {
            LabelAlignment.Center -> Gravity.CENTER
            LabelAlignment.End, LabelAlignment.Right -> Gravity.END or Gravity.CENTER_VERTICAL
            LabelAlignment.Start -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        val density = view.resources.displayMetrics.density
        // Theme padding is multiplied by the density and truncated, not rounded. For example, 10
        // at density 2.75 gives 27 px.
        theme.padding?.let { view.setPadding((it.left * density).toInt(), (it.top * density).toInt(), (it.right * density).toInt(), (it.bottom * density).toInt()) }
        theme.backgroundColor?.let { view.setBackgroundColor(parseColorOrDefault(0, it)) }
    }
}
