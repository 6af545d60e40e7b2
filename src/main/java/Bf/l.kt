/*
 * Replays ComposeHelpers.countdown with the theme and view state it was first drawn with; the
 * incoming flags are dropped and the saved ones go on with bit 0 set.
 */
package Bf

import androidx.compose.runtime.Composer
import app.lockscreen.ViewState
import app.ui4.ComposeHelpers
import com.dorravex.model.config.StorePasswordTheme

/** Restart lambda of ComposeHelpers.countdown, with the same arguments. */
class l(private val theme: StorePasswordTheme, private val viewState: ViewState, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        ComposeHelpers.countdown(theme, viewState, composer, k0.d_2.c0(changed or 1))
}
