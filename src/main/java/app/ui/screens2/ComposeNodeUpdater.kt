/*
 * Re-exports one Compose UI node factory and four node setters as fields of one object, typed as a
 * ComposeUiNode constructor and extension setters, so callers can reach them by these names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.screens2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** W0.j_2's node factory and setters under the names the lowered store locator gives them. */
object ComposeNodeUpdater {
    /**
     * Each field is read once when the object is initialised and keeps that reference afterwards.
     */
    @JvmField val nodeConstructor: () -> ComposeUiNode = W0.j_2.b
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = W0.j_2.d
    @JvmField val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = W0.j_2.e
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = W0.j_2.f
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = W0.j_2.g
}
