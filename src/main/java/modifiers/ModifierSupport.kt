package modifiers

import androidx.compose.ui.Modifier

/** How a product card's width is sized (cards.ScreenWidthSizing, cards.IntrinsicSizing), and a conditional modifier. */
abstract class ModifierSupport {
    companion object {
        /** [whenTrue] applied to [modifier] when [condition] holds, else [whenFalse] (none: the modifier as it is). */
        @JvmStatic
        fun thenIf(
            modifier: Modifier, condition: Boolean, whenFalse: ((Modifier) -> Modifier)?, whenTrue: (Modifier) -> Modifier,
        ): Modifier = if (condition) whenTrue(modifier) else whenFalse?.invoke(modifier) ?: modifier
    }
}
