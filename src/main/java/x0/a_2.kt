package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.InspectorInfo

/** Modifier composition: materializing a chain for a node, and composed modifiers. */
object a_2 {
    /** materializeModifier: resolves the composed parts of modifier in the current composition. */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Modifier.composed(inspectorInfo, factory). */
    @JvmStatic
    fun b(
        modifier: Modifier,
        inspectorInfo: (InspectorInfo) -> Unit,
        factory: Function3<Modifier, Composer, Int, Modifier>
    ): Modifier = modifier.composed(inspectorInfo, factory)
}
