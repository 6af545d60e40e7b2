package defaults

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/** The label themes used where the store's theme gives none. */
object DefaultLabelThemes {
    /** The shop screen's title: centred, bold 16 black (as the brands screen's default title). */
    val shopTitle: LabelTheme = LabelTheme(alignment = LabelAlignment.Center, textStyle = TextStyle("bold", 16, "#000000"))
}
