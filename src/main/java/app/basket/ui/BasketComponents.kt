package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import runtime.callComposable

/** The lowered calls of this package's basket composables: each runs the source form with the composer and flags. */
object BasketComponents {
    fun ProgressIndicator(modifier: Modifier, theme: ProgressIndicatorTheme, progress: Float, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ProgressIndicator(modifier, theme, progress) }
}
