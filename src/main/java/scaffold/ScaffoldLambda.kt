package scaffold

import A3.e_2
import androidx.compose.runtime.Composer

/**
 * A scaffold slot's content, as app.gallery.ProductScaffoldLambda (kind 1) subcomposes it: kind 9 is the bottom bar,
 * drawn once the FAB is placed ([fabPlacement], null without a FAB).
 */
class ScaffoldLambda(
    private val kind: Int,
    val fabPlacement: e_2?,
    private val content: Function2<*, *, *>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
