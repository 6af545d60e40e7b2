package borders

import androidx.compose.ui.Modifier
import app.border.withBorder
import com.dorravex.model.theme.base.BorderStyle

/** The border a theme's border style draws (withBorder); a null style draws none. */
fun Modifier.border(style: BorderStyle?): Modifier = withBorder(style)
