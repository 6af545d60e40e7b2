package modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding

/** The theme padding modifiers ([themePadding]) under the name some lowered files give them. */
object PaddingModifiers {
    @JvmStatic
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)

    /** The same, as the blog filter sheet calls it. */
    @JvmStatic
    fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)
}
