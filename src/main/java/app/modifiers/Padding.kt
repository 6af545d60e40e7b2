package app.modifiers

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** The theme's padding (modifiers.themePadding) as the cells (app.product.cell4) call it. */
fun Modifier.padding(padding: Padding?): Modifier = themePadding(padding)
