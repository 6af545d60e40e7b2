package app.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Forwards a composable [content] lambda.
 * Kinds 0 and 1 are the page content of a horizontal or vertical pager.
 * Any other kind is the content of a lazy list item.
 */
class PagerContentLambda(
    val content: ComposableLambda,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 drop the scope's bits from the changed flags: shifting right by 3 and masking
     * with 0xe passes the page's bits on. For example, changed 0x30 gives 6.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                content.invoke(page, composer, (changed shr 3) and 0xe)
                return Unit
            }
            1 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                content.invoke(page, composer, (changed shr 3) and 0xe)
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Record whether the item scope changed, unless the caller already knows.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // 130 is 0x82. The content is skipped only when bit 0 is clear and bits 1 and 7
                // are set.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
        }
    }
}
