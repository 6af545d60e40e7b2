package modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import widgets.withPadding

/** A theme's padding as a modifier (none for null). */
object ModifierExt {
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.withPadding(padding)
}
