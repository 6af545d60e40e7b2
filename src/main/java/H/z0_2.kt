package H

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** A vector path under construction (compose's PathBuilder); the argument is the merged class's kind. */
@Suppress("UNUSED_PARAMETER")
class z0_2(kind: Int) {
    private val builder = PathBuilder()

    /** The path's nodes. */
    val a: List<PathNode> get() = builder.nodes

    /** moveTo(x, y). */
    fun h(x: Float, y: Float) { builder.moveTo(x, y) }

    /** lineTo(x, y). */
    fun f(x: Float, y: Float) { builder.lineTo(x, y) }

    /** close(). */
    fun a() { builder.close() }
}
