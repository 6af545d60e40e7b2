/*
 * Draws each of a product's image-overlay tags as a TextBlock, taking the ProductState from
 * payload and the composer and change flags from the second and third invoke arguments.
 */
package app.ui.subscription

import app.ui.support.TextBlock

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** A product's image-overlay tags, one label each (TopBarLambda's last case, moved out): [payload] the product state. */
class OverlayTagLabels(
    private val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // When the change flags show nothing new and the composer is skipping, no tag is drawn
        // again.
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each tag gives one TextBlock with its own label and theme, and an empty list draws
            // nothing.
            for (state in (payload as ProductState).imageOverlayTags) {
                TextBlock(
                    null, null, 0, 0, state.label, state.theme,
                    null, null, null, null, false, 0, null, false, null,
                    composer, 262144, 0, 32719,
                )
            }
        }
        return Unit
    }
}
