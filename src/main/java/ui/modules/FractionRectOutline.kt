package ui.modules

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// A [Shape] that covers the left [fraction] of the width at full height.
class FractionRectOutline(
    val fraction: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Fraction 0.5 on a 200 by 40 size gives a rectangle from 0,0 to 100,40; layoutDirection
        // is not read, so it stays at the left in right-to-left layouts.
        return Outline.Rectangle(
            Rect(0f, 0f, size.width * fraction, size.height),
        )
    }
}
