package themeui

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** [modifiers.themePadding] as the lowered n6 helpers call it (a static of its file). */
object ThemePaddingKt {
    @JvmStatic
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)
}
