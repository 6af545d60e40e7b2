package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Conditional modifiers of the app's composables. */
object AddToBasketButton {
    /**
     * block (a composed modifier factory) applied when condition holds, else otherwise when given,
     * else modifier unchanged.
     */
    @JvmStatic
    fun conditional(
        modifier: Modifier, condition: Boolean, otherwise: Function3<Modifier, Composer, Int, Modifier>?,
        block: Function3<Modifier, Composer, Int, Modifier>
    ): Modifier = when {
        condition -> x0.a_2.b(modifier, X0.o_2.g, block)
        otherwise != null -> x0.a_2.b(modifier, X0.o_2.g, otherwise)
        else -> modifier
    }
}
