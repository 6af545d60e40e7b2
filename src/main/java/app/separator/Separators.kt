package app.separator

import account.AccountDetailsSectionKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The separator under a bottom sheet's row: a divider of the theme's colour (packed) and width in dp. */
object Separators {
    @JvmStatic
    fun BottomSheetSeparator(modifier: Modifier?, color: Long, width: Int, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        AccountDetailsSectionKt.Divider(modifier, Color(color.toULong()), width.toFloat(), startIndent, composer, changed, defaults)
}
