package ui

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** Modifier shortcuts of the address list's lowered items. */
object ModifierUtils {
    /** The theme's margin around the item (left/right as start/end, in dp); a null margin adds none. */
    @JvmStatic
    fun withMargin(modifier: Modifier, margin: Padding?): Modifier = modifier.themePadding(margin)
}
