package spacing

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding as paddedByTheme

/** [modifiers.themePadding] under the package the cells import it from. */
fun Modifier.themePadding(padding: Padding?): Modifier = paddedByTheme(padding)
