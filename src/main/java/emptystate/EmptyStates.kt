package emptystate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme
import pricing.ButtonLinker

/** The empty-state view in the lowered form the module lambdas restart it by. */
object EmptyStates {
    /** app.ui4.emptyState: the theme's image, message and buttons (their links open through buttonLinker). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emptyState(
        modifier: Modifier?, theme: EmptyStateTheme?, message: String?, buttonLinker: ButtonLinker?,
        onButtonClicked: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.emptyState(
        modifier ?: Modifier, theme, message, buttonLinker as ButtonLinker, onButtonClicked as Function0<Unit>?,
        composer, changed, defaults,
    )
}
