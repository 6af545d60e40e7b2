/*
 * Adds a click handler that shows no ripple, built with composed so each call site remembers its
 * own interaction source.
 */
package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** clickable without the ripple (no indication). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered, so recompositions reuse the same interaction source.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
