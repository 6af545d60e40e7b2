/*
 * Clips to a shape that rounds only the top corners, each radius in dp taken from the config.
 */
package app.ui.util2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.CornerRadius

fun topCornerShape(radius: CornerRadius?): Modifier {
    // A null config or null side falls back to 20 dp; the bottom corners stay square.
    return Modifier.clip(
        RoundedCornerShape(
            topStart = (radius?.topStart?.toFloat() ?: 20f).dp,
            topEnd = (radius?.topEnd?.toFloat() ?: 20f).dp
        )
    )
}
