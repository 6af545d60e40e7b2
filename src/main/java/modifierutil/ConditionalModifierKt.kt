package modifierutil

import androidx.compose.ui.Modifier

/** The conditional modifier step of the lowered n6 helpers (a static of its file). */
object ConditionalModifierKt {
    /** [modifier] through [block] when [condition] holds, else through [otherwise] (unchanged when that is null). */
    @JvmStatic
    fun applyIf(
        modifier: Modifier,
        condition: Boolean,
        otherwise: ((Modifier) -> Modifier)?,
        block: (Modifier) -> Modifier,
    ): Modifier = if (condition) block(modifier) else otherwise?.invoke(modifier) ?: modifier
}
