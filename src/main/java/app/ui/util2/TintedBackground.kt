package app.ui.util2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.support.parseColor

/** A background in the given colour string (black when it does not parse), clipped to the shape. */
fun Modifier.tintedBackground(color: String, shape: Shape): Modifier =
    background(Color(parseColor(-16777216, color)), shape)
