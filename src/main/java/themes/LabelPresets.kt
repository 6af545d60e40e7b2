package themes

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/** Label styles the screens use when the store's theme gives none. */
object LabelPresets {
    /** The basket footer's out-of-stock message: centred 14sp red text. */
    val outOfStockMessage: LabelTheme = LabelTheme(
        textStyle = TextStyle(fontStyle = "regular", fontSize = 14, textColor = "#D0021B"),
        textAlignment = LabelAlignment.Center,
        padding = Padding(left = 16, top = 8, right = 16, bottom = 8),
    )
}
