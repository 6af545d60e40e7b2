package expanding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The expanding list's header tap: flips the remembered expanded flag. */
@Suppress("UNUSED_PARAMETER")
class ExpandToggle(private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = !(expanded.value as Boolean)
    }
}

/** The expanding list's label layer: rotated by the animated angle. */
@Suppress("UNUSED_PARAMETER")
class RotationLayer(private val rotation: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.rotationZ = rotation.value
    }
}
