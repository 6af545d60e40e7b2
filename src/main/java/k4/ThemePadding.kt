package k4

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding as paddedByTheme

/** The theme's padding (modifiers.themePadding) under the name productcell3's cell imports. */
fun Modifier.themePadding(padding: Padding?): Modifier = paddedByTheme(padding)
