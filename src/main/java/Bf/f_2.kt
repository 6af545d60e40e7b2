/*
 * Keeps every argument of one ThemedContainer call, including its content and optional slot
 * lambdas, and replays them when Compose restarts that scope. The composer handed to invoke is
 * passed on, and the saved change flags go on as changed or 1.
 */
package Bf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.ThemedContainer
import com.dorravex.model.theme.base.LabelTheme
import androidx.compose.runtime.internal.ComposableLambda

/** ThemedContainer's restart block (kind 3): calls ThemedContainer again with the arguments it ran with. */
class f_2(
    private val modifier: Modifier, private val content: ComposableLambda, private val theme: LabelTheme?,
    private val trailingContent: Function2<Composer, Int, Unit>?, private val leadingContent: Function2<Composer, Int, Unit>?,
    private val onClick: Function0<*>?, private val modifierTransform: Function1<Modifier, Modifier>,
    private val changed: Int, private val defaults: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The defaults mask goes back exactly as saved, so parameters that took their defaults in
        // the first call take them again.
        ThemedContainer(
            modifier, content, theme, trailingContent, leadingContent, onClick, modifierTransform, composer,
            k0.d_2.c0(changed or 1), defaults
        )
    }
}
