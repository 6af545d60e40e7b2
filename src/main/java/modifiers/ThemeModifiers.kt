package modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding

/** The theme's modifiers under the object name the lowered loyalty tier calls them by. */
object ThemeModifiers {
    /** [modifier] padded by the theme's [padding] (none when it is null). */
    @JvmStatic
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)
}
