package borders

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

/** The border a theme's border style draws, under the name UiHelpersKt imports. */
fun Modifier.applyBorder(style: BorderStyle?): Modifier = border(style)
