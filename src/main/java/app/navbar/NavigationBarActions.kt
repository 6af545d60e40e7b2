/*
 * Captures the arguments of one NavigationBarLayout call and repeats that call when invoked. This
 * lets the bar layout, with its enabled flag and click handler, be drawn again from the stored
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker
import app.ui.utils.NavigationBarLayout

class NavigationBarActions(
    val modifier: Modifier,
    val theme: NavigationBarTheme,
    val linker: ButtonLinker,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val startContent: Function3<Any?, Any?, Any?, Unit>,
    val endContent: Function3<Any?, Any?, Any?, Unit>,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only the stored changed mask, with bit 0 forced on, and defaults reach NavigationBarLayout;
     * the incoming int and the variant field are not passed on.
     */
    override fun invoke(composer: Composer, p2: Int) {
        NavigationBarLayout(
            modifier,
            theme,
            linker,
            enabled,
            onClick,
            startContent,
            endContent,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
