@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

/** Modifier composition: materializing a chain for a node, and composed modifiers. */
object a_2 {
    /** materialize: resolves the composed parts of modifier in the current composition. */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed(inspectorInfo, factory). */
    @JvmStatic
    fun b(
        modifier: Modifier,
        inspectorInfo: (InspectorInfo) -> Unit,
        factory: Function3<Modifier, Composer, Int, Modifier>
    ): Modifier = modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
