package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** b_2.o (a background of the hex colour in shape) under the name the tab indicator calls it by. */
fun Modifier.colorBackground(color: String?, shape: Shape): Modifier = b_2.o(this, color, shape)
