package app.ui.modifier

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** A theme's padding (none when null), as the booking confirmation applies it. */
fun Modifier.applyPadding(padding: Padding?): Modifier = themePadding(padding)
