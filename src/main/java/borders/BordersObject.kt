package borders

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

/** The theme border drawn around a modifier, in the static form app/layout/ComposeSlotLambda.kt calls. */
object Borders {
    @JvmStatic
    fun withBorder(modifier: Modifier, border: BorderStyle?): Modifier = modifier.border(border)
}
