package widgets

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** The theme's padding (modifiers.themePadding) under the name the blog post card calls it by. */
fun Modifier.withPadding(padding: Padding?): Modifier = themePadding(padding)
