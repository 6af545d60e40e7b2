@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp

/** The close node. */
val PathNode.Close.c: PathNode get() = this

/** ImageVector.Builder, made and filled as the lowered code does. */
object e_2 {
    /**
     * A builder named name, defaultWidth x defaultHeight dp over a viewportWidth x viewportHeight
     * viewport. Mask bits 5 and 6 leave the tint colour and blend mode at their defaults.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if ((mask and 0x20) != 0) Color.Unspecified else Color(tintColor.toULong()),
        if ((mask and 0x40) != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** Adds a path of nodes filled with fill. */
    @Suppress("UNCHECKED_CAST")
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(nodes as List<PathNode>, fill = fill)
}

/** The empty path. */
object H_2 {
    val a: List<PathNode> = emptyList()
}

/** rememberVectorPainter(image), called the lowered way. */
object b_2 {
    fun c(image: ImageVector, composer: Composer): VectorPainter {
        val paint: @Composable () -> VectorPainter = { rememberVectorPainter(image) }
        @Suppress("UNCHECKED_CAST")
        return (paint as Function2<Composer, Int, VectorPainter>).invoke(composer, 0)
    }
}

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()
