package basket

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The conditional modifier as the lowered image content calls it, with modifier lambdas in compiled form. */
object AddToBasketButton {
    /** The modifier through [block] when [condition] holds, else through [otherwise] (or as it is). */
    @JvmStatic
    fun conditional(
        modifier: Modifier,
        condition: Boolean,
        otherwise: Function3<Modifier, Composer, Int, Modifier>?,
        block: Function3<Modifier, Composer, Int, Modifier>,
    ): Modifier {
        val chosen = if (condition) block else otherwise ?: return modifier
        return modifier.composed { chosen(this, currentComposer, 0) }
    }
}
