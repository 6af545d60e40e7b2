package s1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The arrangement's spacing in dp. */
fun Arrangement.Horizontal.a(): Float = spacing.value

/** arrange: the positions of [sizes] in [totalSize], written to [outPositions]. */
fun Arrangement.Horizontal.g(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }
