package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import modifiers.backgroundWithShape

/** The theme's background colour (a hex string; none when null) in [shape]. */
fun Modifier.themeBackground(color: String?, shape: Shape): Modifier = backgroundWithShape(color, shape)
