package spacing

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A title's default bottom and end padding, added only when [apply] (the theme sets no top padding of its own). */
fun Modifier.titlePadding(apply: Boolean, bottom: Dp, end: Dp): Modifier =
    if (apply) padding(end = end, bottom = bottom) else this
