/*
 * Stores the arguments of one NavigationBarContainer call and replays them on invoke. Unlike
 * NavigationBarActions, it carries no enabled flag or click handler, so only the theme, linker and
 * content slots are passed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker
import navigationbar.NavigationBarContainer

class NavigationBarComposable(
    val modifier: Modifier,
    val theme: NavigationBarTheme,
    val linker: ButtonLinker,
    val startContent: Function3<Any?, Any?, Any?, Unit>,
    val endContent: Function3<Any?, Any?, Any?, Unit>,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of the stored changed mask is set before updateChangedFlags; the incoming int and
     * variant are not used.
     */
    override fun invoke(composer: Composer, p2: Int) {
        NavigationBarContainer(
            modifier,
            theme,
            linker,
            startContent,
            endContent,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
