/*
 * Stacks layers in one Box, where later children paint over earlier ones. The untyped content and
 * overlay lambdas are cast to BoxScope-receiver composables and invoked with the current composer
 * and a changed mask of 0.
 */
package overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import runtime.callComposable

/** A module's content with labels over it. */
object OverlayLabels {
    /** [content], then [overlay] on top, then the theme's [labels] (each its own text) in one box. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OverlayLabelsBox(
        modifier: Modifier, labels: List<LabelTheme>?, content: Function3<*, *, *, *>, overlay: Function3<*, *, *, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        // The modifier applies to the Box, not to the layers inside it.
        Box(modifier) {
            (content as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            (overlay as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            // Null or empty labels add no Column; a null label text shows empty.
            if (!labels.isNullOrEmpty()) {
                Column {
                    labels.forEach { label -> LabelText(text = label.text ?: "", theme = label) }
                }
            }
        }
    }
}
