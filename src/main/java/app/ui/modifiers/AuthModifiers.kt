package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import com.dorravex.model.theme.base.Padding
import modifiers.themePadding

/** A tap runs [onClick], with no ripple. */
fun Modifier.tappable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** A background of the hex colour in [shape]. */
fun Modifier.hexBackground(color: String, shape: Shape): Modifier = themedBackground(color, shape)

/** The theme padding (none: no padding). */
fun Modifier.applyPadding(padding: Padding?): Modifier = themePadding(padding)
