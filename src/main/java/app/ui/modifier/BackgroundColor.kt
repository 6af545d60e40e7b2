package app.ui.modifier

import android.support.v4.media.session.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The theme's background colour string (none: no background) in [shape]. */
fun Modifier.backgroundColor(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)
