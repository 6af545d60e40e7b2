package io.sentry.config

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import runtime.callComposable

/** Written gap (in no file): the click modifier and the filter value cell as the lowered item lambdas call them. */
object ComposeExtensions {
    /** [modifier] made clickable, a tap running [action]. */
    @JvmStatic
    fun withClickAction(modifier: Modifier, action: Function0<*>?): Modifier = modifier.clickable { action?.invoke() }

    /** A filter value's cell (the build's `cell.FilterOptionCell`) with no extra border. */
    @JvmStatic
    fun FilterOptionCell(modifier: Modifier, label: LabelTheme?, isSelected: Boolean, title: String, icon: ListCellIconTheme?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { cell.FilterOptionCell(modifier, label, isSelected, title, icon, null) }
}
