package app.util

import androidx.compose.ui.Modifier
import app.padding.applyPadding
import com.dorravex.model.theme.base.Padding

/** Layout modifiers as the gallery module calls them. */
object LayoutHelpers {
    /** modifier inside a theme's padding (none when null). */
    fun padding(modifier: Modifier, padding: Padding?): Modifier = applyPadding(modifier, padding)
}
