package uikit

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** A theme's padding (none when null) under the name UiHelpersKt imports. */
fun Modifier.applyPadding(padding: Padding?): Modifier = themePadding(padding)
