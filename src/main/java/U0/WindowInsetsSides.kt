package U0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// WindowInsets' sides in pixels, as the scaffold's measuring code reads them: left (d), right (b), bottom (c).
fun WindowInsets.d(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)

fun WindowInsets.b(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)

fun WindowInsets.c(density: Density): Int = getBottom(density)
