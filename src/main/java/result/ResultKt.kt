package result

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.applyPadding

/** The theme padding modifier as the lowered image content calls it. */
object ResultKt {
    @JvmStatic
    fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.applyPadding(padding)
}
