/*
 * Holds a styled button's modifier, style, flags, enabled state and click handler as one
 * composable. When invoked, it passes them to StyledButton unchanged and in the same order.
 */
package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.StyledButton
import com.dorravex.model.vlayout.BaseStyleButton

internal class StyleButtonContent(
    private val modifier: Modifier,
    private val button: BaseStyleButton,
    private val flags: Int,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
) {
    @Composable
    operator fun invoke() {
        StyledButton(
            modifier,
            button,
            flags,
            enabled,
            onClick
        )
    }
}
