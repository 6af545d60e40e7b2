/*
 * Stores the arguments of a BasketComponents.ProgressIndicator call and runs it with the composer
 * it is given. changed is passed through d_2.c0 with its lowest bit set, and the Int argument is
 * ignored.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import k0.d_2
import k0.*

class ProgressIndicatorContent(
    private val modifier: Modifier,
    private val theme: ProgressIndicatorTheme,
    private val strokeWidth: Float,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        BasketComponents.ProgressIndicator(modifier, theme, strokeWidth, composer, d_2.c0(changed or 1))
    }
}
