package k4

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** Modifier shortcuts of the app's themed composables. */
object u_2 {
    /** The theme's padding (left/right as start/end, in dp); a null padding adds none. */
    @JvmStatic
    fun L(modifier: Modifier?, padding: Padding?): Modifier = (modifier ?: Modifier).themePadding(padding)
}
