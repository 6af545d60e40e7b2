package app.border

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

/** withBorder as the lowered files call it, on the modifier passed first, under their names for it. */
object BorderModifiers {
    @JvmStatic
    fun withBorder(modifierInstance: Modifier, borderStyle: BorderStyle?): Modifier = modifierInstance.withBorder(borderStyle)

    @JvmStatic
    fun border(modifier: Modifier, borderStyle: BorderStyle?): Modifier = modifier.withBorder(borderStyle)

    @JvmStatic
    fun themeBorder(modifier: Modifier, borderStyle: BorderStyle?): Modifier = modifier.withBorder(borderStyle)

    @JvmStatic
    fun borderIfPresent(modifier: Modifier, borderStyle: BorderStyle?): Modifier = modifier.withBorder(borderStyle)

    @JvmStatic
    fun applyBorderStyle(modifier: Modifier, borderStyle: BorderStyle?): Modifier = modifier.withBorder(borderStyle)
}
