package divider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import common.parseColorOrDefault

/** The material divider of a hex colour (a module's separator), one dp thick. */
object Dividers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Divider(modifier: Modifier?, color: String?, composer: Composer, changed: Int, defaults: Int) {
        val dividerColor = if (color == null) Color.Black.copy(alpha = 0.12f) else Color(parseColorOrDefault(-16777216, color))
        account.AccountDetailsSectionKt.Divider(modifier, dividerColor, 1f, 0f, composer, 0, 12)
    }
}
