package spacing

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.applyPadding

/** Padding from a theme's config, as the module lambdas call it. */
object PaddingUtils {
    /** modifier padded by padding (none when it is null). */
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.applyPadding(padding)
}
