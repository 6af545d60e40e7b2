package K

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * A draw block over a handle image (the lowered code's merged lambda class; kind 2 is the cursor
 * handle): the content, then the image turned 45 degrees about its top start corner and moved
 * right by the radius, tinted by the filter.
 */
class G1_2(
    private val radius: Float,
    private val image: ImageBitmap,
    private val colorFilter: ColorFilter,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        translate(left = radius) {
            rotate(degrees = 45f, pivot = Offset.Zero) {
                drawImage(image = image, colorFilter = colorFilter)
            }
        }
    }
}
