package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LoadingIndicator's lowered call (modifier, colour, composer, changed, defaults), as app.ui.utils has it. */
object LoadingIndicators {
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, color: String?, composer: Composer, changed: Int, defaults: Int) =
        app.ui.utils.LoadingIndicator(modifier, color, composer, changed, defaults)
}
