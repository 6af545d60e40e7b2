package boxlayout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The width the tile's image gets: the tile's maximum width, in dp (a Dp as the lowered code holds it). */
fun BoxWithConstraintsScope.imageWidth(): Float = maxWidth.value
