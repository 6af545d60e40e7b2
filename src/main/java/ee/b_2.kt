package ee

import androidx.compose.ui.Modifier
import app.border.withBorder
import com.dorravex.model.theme.base.BorderStyle

/** The border the app's border style draws. */
object b_2 {
    /** app.border.withBorder: null, empty or zero-width styles leave the modifier unchanged. */
    @JvmStatic
    fun a(modifier: Modifier, style: BorderStyle?): Modifier = modifier.withBorder(style)
}
