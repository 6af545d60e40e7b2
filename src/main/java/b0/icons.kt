package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import k0.Lowered

/** Material Icon, drawn from a painter or an image vector with a packed tint colour. */
object c1_2 {
    private val painterIcon = Lowered("androidx.compose.material.IconKt", "Icon-ww6aTOc", Painter::class.java)
    private val vectorIcon = Lowered("androidx.compose.material.IconKt", "Icon-ww6aTOc", ImageVector::class.java)

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        vectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    }

    /** Icon(painter, contentDescription, modifier, tint) with the tint as a Color. */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
    }
}
