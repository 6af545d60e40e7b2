package layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell2.CornerTagContent

/** The boxes the cells' image boxes lay their overlays in. */
object Boxes {
    /** A box laid out by [modifier] holding one corner tag. */
    @Composable
    fun Box(modifier: Modifier, content: CornerTagContent) = BoxWithConstraints(modifier) { content(this) }

    /** A box with nothing in it (its modifier draws). */
    @Composable
    fun EmptyBox(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier)
}
