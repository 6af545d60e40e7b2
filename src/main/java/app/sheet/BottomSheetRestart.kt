/*
 * Captures the blog filter sheet's arguments so that Compose can call renderBottomSheet again with
 * the same values when it restarts the sheet.
 */
package app.sheet

import androidx.compose.runtime.Composer
import app.blog.bottomsheet.BlogBottomSheet
import app.blog.bottomsheet.BlogListFragmentAction
import app.callbacks.TagSelectionHandler
import com.dorravex.model.config.BlogCategoryTags

/** Restart of the blog filter sheet (BlogBottomSheet.renderBottomSheet) with its captured arguments. */
class BottomSheetRestart(
    val isLoading: Boolean,
    val tag: BlogCategoryTags?,
    val tagList: List<BlogCategoryTags>?,
    val action: TagSelectionHandler,
    val blogAction: BlogListFragmentAction?,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; the stored changed flags get their lowest bit set and pass
        // through k0.d_2.c0 before the call.
        BlogBottomSheet.renderBottomSheet(isLoading, tag, tagList, action, blogAction, composer, k0.d_2.c0(changed or 1))
    }
}
