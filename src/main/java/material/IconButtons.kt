/*
 * Lets callers that pass a composer and change bits by hand draw Material's IconButton:
 * callComposable runs the body, which calls [content] with the current composer and no change
 * bits.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** Material's IconButton in lowered form: [content] in a button that runs [onClick]. */
object IconButtons {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // A null modifier becomes the empty Modifier; enabled, interactionSource and defaults are
        // not passed on, so IconButton's own defaults apply.
        IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }
}
