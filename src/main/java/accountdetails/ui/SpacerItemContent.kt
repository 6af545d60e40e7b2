/*
 * Draws a placeholder image inside a lazy list item, with its size built from a stored dp value,
 * unless Compose lets the group be skipped. Only the companion instances exist, because the
 * constructor is private.
 */
package accountdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.runtime.isSkipping
import app.runtime.skipToEnd
import app.ui.Modifiers
import app.widgets.PlaceholderImage
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Lazy list item content that places a [PlaceholderImage] of a fixed height.
 */
class SpacerItemContent private constructor(
    private val heightDp: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Masking with 0x51 keeps bits 0x01, 0x10 and 0x40, and the result equals 16 only when 0x10 is
     * set and the other two are clear. For example, changed 0x10 gives 16 and may skip, while 0x11
     * gives 17 and always renders.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToEnd()
        } else {
            // heightDp is converted to Float and passed together with Modifiers.base to build the
            // image's modifier.
            PlaceholderImage.render(
                composer,
                androidx.compose.foundation.layout.c_2.f(Modifiers.base, heightDp.toFloat())
            )
        }
    }

    /**
     * Sixteen shared instances. Heights repeat (16 four times, 12 four times, 40 three times), yet
     * each constant is a separate object.
     */
    companion object {
        val SPACER_0 = SpacerItemContent(16)
        val SPACER_1 = SpacerItemContent(18)
        val SPACER_2 = SpacerItemContent(52)
        val SPACER_3 = SpacerItemContent(16)
        val SPACER_4 = SpacerItemContent(24)
        val SPACER_5 = SpacerItemContent(16)
        val SPACER_6 = SpacerItemContent(40)
        val SPACER_7 = SpacerItemContent(40)
        val SPACER_8 = SpacerItemContent(52)
        val SPACER_9 = SpacerItemContent(12)
        val SPACER_10 = SpacerItemContent(12)
        val SPACER_11 = SpacerItemContent(40)
        val SPACER_12 = SpacerItemContent(12)
        val SPACER_13 = SpacerItemContent(12)
        val SPACER_14 = SpacerItemContent(16)
        val SPACER_15 = SpacerItemContent(24)
    }
}
