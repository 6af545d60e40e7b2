/*
 * Issues path calls at the four corners of the given size on an AndroidPath.
 */
package app.filter.ui

import D0.*
import E0.*
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

object ShapePathBuilder : Function3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(path: Path, size: Size, constraints: LayoutDirection) {
        val pathData = path as AndroidPath
        val width = Size.d(size.a)
        val height = Size.b(size.a)
        // Points in order: (0, 0), (width, 0), (0, height), (width, height); a Path that is not an
        // AndroidPath throws ClassCastException.
        pathData.g(0f, 0f)
        pathData.f(width, 0f)
        pathData.g(0f, height)
        pathData.f(width, height)
    }
}
