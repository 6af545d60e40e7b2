package N

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The scope's maximum width, in dp. */
fun BoxWithConstraintsScope.d(): Float = maxWidth.value

/** The scope's maximum height, in dp. */
fun BoxWithConstraintsScope.c(): Float = maxHeight.value
