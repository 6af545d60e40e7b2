/*
 * Builds the modifier for a carousel image, chosen by kind: kind 0 clips it to a rounded shape
 * from the carousel's corner radius, kind 1 applies the selected border style and any other kind
 * applies the unselected one. Both border kinds first pass the modifier to b_2.o with the style
 * color and a shape. They then draw a border of the style's width on top.
 */
package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import border.BorderHelpers
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.vlayout.BorderShape
import com.dorravex.model.vlayout.VImageCarousel
import draw.UiHelpers
import graphics.GraphicsHelpers
import shape.Shapes

internal class CarouselBorderModifier(
    private val kind: Int,
    private val carousel: VImageCarousel,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return when (kind) {
            // A null corner radius is treated as 0 here.
            0 -> UiHelpers.clipWithShape(modifier, Shapes.rounded(carousel.imageCornerRadius ?: 0))
            1 -> bordered(modifier, carousel.selectedBorderStyle)
            else -> bordered(modifier, carousel.unselectedBorderStyle)
        }
    }

    private fun bordered(modifier: Modifier, style: BorderStyle?): Modifier {
        // The radius sets the shape in both calls below: a null or non-zero radius gives a rounded
        // shape, with null read as 0f, and only an exact 0 gives the rectangle. For example,
        // radius 8 gives rounded(8f).
        val radius = carousel.imageCornerRadius
        // The result of this call is the modifier that the border below is applied to.
        val styled = android.support.v4.media.session.b_2.o(
            modifier,
            style?.color,
            if (carousel.borderShape == BorderShape.CIRCLE) Shapes.circle
            else if (radius == null || radius != 0) Shapes.rounded(radius?.toFloat() ?: 0f)
            else GraphicsHelpers.rectangle
        )
        // With no style, the width is 0f and the color falls back to the fixed value given to
        // resolveColor. Unlike the call above, this shape does not check borderShape.
        return BorderHelpers.border(
            styled,
            style?.width?.toFloat() ?: 0f,
            GraphicsHelpers.color(BorderHelpers.resolveColor(-16777216, style?.color)),
            if (radius == null || radius != 0) Shapes.rounded(radius?.toFloat() ?: 0f)
            else GraphicsHelpers.rectangle
        )
    }
}
