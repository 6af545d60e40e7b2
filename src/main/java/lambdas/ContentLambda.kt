@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** A destination's content for its back stack entry (kind 5: a dialog's), as the lowered dialog host builds it. */
class ContentLambda(
    private val kind: Int,
    private val destination: DialogNavigator.Destination,
    private val entry: NavBackStackEntry,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (destination.content as Function3<NavBackStackEntry, Composer, Int, Unit>).invoke(entry, composer, 8)
        }
    }
}
