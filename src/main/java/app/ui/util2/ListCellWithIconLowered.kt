package app.ui.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import runtime.callComposable

/** ListCellWithIcon in the lowered form its restart lambda calls. */
fun ListCellWithIcon(
    modifier: Modifier,
    theme: LabelTheme?,
    isLast: Boolean,
    title: String,
    iconTheme: ListCellIconTheme?,
    style: BorderStyle?,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) { ListCellWithIcon(modifier, theme, isLast, title, iconTheme, style) }
