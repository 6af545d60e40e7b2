package layout

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** The theme's padding; a null padding adds none. */
fun Modifier.padding(padding: Padding?): Modifier = themePadding(padding)
