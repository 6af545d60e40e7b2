package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** [b_2.o] (a background of a config hex colour in a shape; none when null) under the name some lowered files give it. */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier = b_2.o(modifier, color, shape)
}
