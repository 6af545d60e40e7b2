package app.padding

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** [modifier] with a theme's padding (modifiers.themePadding), as the quantity pickers call it. */
fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.themePadding(padding)
