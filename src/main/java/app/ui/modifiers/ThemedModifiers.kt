package app.ui.modifiers

import android.support.v4.media.session.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.border.withBorder
import elevation.ElevationModifiers

/** A list cell's themed background, border and elevation under the names the pager rows (PagerItemContent) call them by. */
fun Modifier.themedBackground(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)

fun Modifier.themedBorder(style: com.dorravex.model.theme.base.BorderStyle?): Modifier = withBorder(style)

fun Modifier.themedElevation(elevation: Number): Modifier = ElevationModifiers.elevation(this, elevation, null, 0)
