package app.ui.label

import android.widget.TextView
import app.ui.fragments.FilterState
import app.ui.fragments.TextStyler
import com.dorravex.model.theme.base.LabelTheme

/** Styles this View label from the label theme (none: left as it is). */
fun TextView.applyLabelTheme(theme: LabelTheme?, typefaces: FilterState) {
    if (theme != null) TextStyler.applyLabelTheme(typefaces, this, theme)
}
