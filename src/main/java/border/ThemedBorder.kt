package border

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle
import app.border.themedBorder as borderOf

/** The theme's border (width, colour, corner radius) around the element; none for a null style. */
fun Modifier.themedBorder(style: BorderStyle?): Modifier = borderOf(style)
