package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The content drawn at [alpha] opacity. */
fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)
