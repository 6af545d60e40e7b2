/*
 * Stores one app.ui4.emptyState call, including its defaults value, so that the composer can rerun
 * it. The kind is kept but never consulted.
 */
package Ld

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme

/**
 * Restart blocks of lowered composables; [kind] 2: app.ui4.emptyState, recomposed with the same
 * arguments.
 */
class V_2(
    private val modifier: Modifier,
    private val theme: EmptyStateTheme?,
    private val message: String?,
    private val buttonLinker: qe.c_2,
    private val onButtonClicked: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer's flags are ignored in favour of the stored ones.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // defaults is forwarded untouched next to the adjusted changed value.
        app.ui4.emptyState(modifier, theme, message, buttonLinker, onButtonClicked, composer, k0.d_2.c0(changed or 1), defaults)
    }
}
