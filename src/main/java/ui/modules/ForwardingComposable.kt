/*
 * Passes a module config, cart state and content callback to one of two composable renderers:
 * b_2.l for mode 0, and FilterLabelText.FilterContent for any other mode.
 */
package ui.modules

import androidx.compose.runtime.Composable
import com.dorravex.model.config.ModuleConfig
import loyalty.ui.CartState
import app.ui.util.FilterLabelText

class ForwardingComposable(
    private val config: ModuleConfig,
    private val state: CartState,
    private val content: Function1<Any, Unit>,
    private val mode: Int,
) {
    @Composable
    fun Render() {
        when (mode) {
            0 -> android.support.v4.media.session.b_2.l(config, state, content)
            else -> FilterLabelText.FilterContent(config, state, content)
        }
    }
}
