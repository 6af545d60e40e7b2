/*
 * Click callback that forwards its stored tags to onSelect on every call. renderTagRow attaches
 * one to the row and one to the image.
 */
package app.blog.bottomsheet

import app.callbacks.TagSelectionHandler
import com.dorravex.model.config.BlogCategoryTags

class TagClickAction(
    val onSelect: TagSelectionHandler,
    val tags: BlogCategoryTags,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(tags)
    }
}
