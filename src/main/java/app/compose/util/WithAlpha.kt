package app.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Moved out of the merged UiUtils companion.
fun Modifier.withAlpha(alpha: Float): Modifier = if (alpha != 1f) {
            graphicsLayer(
                alpha = alpha,
                clip = true
            )
        } else {
            this
        }
