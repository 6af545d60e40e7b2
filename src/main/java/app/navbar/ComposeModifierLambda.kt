/*
 * Shared stateless instances of a three-argument function whose variant field picks its behaviour;
 * only variant 4 transforms its input, and every other variant returns Unit.
 */
package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposeModifierLambda(val variant: Int) :
    Function3<Any, Composer, Int, Any> {
    override fun invoke(p1: Any, p2: Composer, p3: Int): Any {
        when (variant) {
            // p1 must be a Modifier or the cast throws ClassCastException; the composer and the
            // Int argument are unused.
            4 -> return androidx.compose.foundation.layout.c_2.n(p1 as Modifier, 28f)
            // Variants 0-3 are empty scoped content slots
            else -> return Unit
        }
    }

    companion object {
        @JvmField
        val variant0 = ComposeModifierLambda(0)
        @JvmField
        val variant1 = ComposeModifierLambda(1)
        @JvmField
        val variant2 = ComposeModifierLambda(2)
        @JvmField
        val variant3 = ComposeModifierLambda(3)
        @JvmField
        val variant4 = ComposeModifierLambda(4)
    }
}
