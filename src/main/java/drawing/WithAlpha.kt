package drawing

import androidx.compose.ui.Modifier
import app.compose.util.withAlpha as treeWithAlpha

/** The content drawn at [alpha] opacity (app.compose.util's withAlpha) under the package the image boxes import it from. */
fun Modifier.withAlpha(alpha: Float): Modifier = treeWithAlpha(alpha)
