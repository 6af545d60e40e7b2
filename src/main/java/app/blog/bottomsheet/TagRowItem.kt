package app.blog.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.callbacks.TagSelectionHandler
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.plp.BottomSheetStyle
import kotlin.jvm.internal.Lambda

/**
 * The filter sheet's tag list item (ComposeItemLambda kind 0, moved here; the hub stays out): the row of the tag at
 * the lazy list's index, marked when it is the selected tag.
 */
class TagRowItem(val list: Any?, val primary: Any?, val config: Any?, val callback: Any?) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lazyScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val `$dirty1` = (p4 as Number).toInt()
        // Only the index slot (mask 0x70) is tracked: 32 means it changed, 16 means it did
        // not. Bits the caller already set are kept as given.
        val `$dirty` = if ((`$dirty1` and 0x70) == 0) `$dirty1` or (if (composer.changed(index)) 32 else 16) else `$dirty1`
        // Nothing changed: keep the previous composition
        if ((`$dirty` and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list must hold BlogCategoryTags at every index the lazy list asks for;
            // anything else throws.
            val item = (list as List<*>)[index] as BlogCategoryTags
            BlogBottomSheet.renderTagRow(
                primary as BottomSheetStyle,
                item,
                config as BlogCategoryTags?,
                callback as TagSelectionHandler,
                composer,
                584
            )
        }
        return Unit
    }
}
