package n6

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as TagAlignment

/** Modifiers of the product image's overlays. */
object ModifierUtils {
    /**
     * Places a corner tag in the image box: left or start (and no alignment) at the top start,
     * center at the top centre, right or end at the top end.
     */
    fun align(scope: BoxWithConstraintsScope, alignment: TagAlignment?): Modifier = with(scope) {
        Modifier.align(
            when (alignment) {
                TagAlignment.Center -> Alignment.TopCenter
                TagAlignment.Right, TagAlignment.End -> Alignment.TopEnd
                else -> Alignment.TopStart
            },
        )
    }
}
