/*
 * Casts its untyped constructor arguments according to kind, then adds lazy content to the
 * receiver passed to invoke. For kind 0 the caller must pass a LazyGridScope, and for any other
 * kind a LazyListScope; otherwise the cast throws.
 */
package products

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import basket.BasketListContent
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketTheme

/**
 * Builds lazy content: kind 0 adds the category items to a lazy grid,
 * any other kind adds the basket content as a single lazy list item
 */
class ListContentBuilder(
    private val kind: Int,
    private val data: Any,
    private val modifier: Any,
    private val labelTheme: Any,
    private val listTheme: Any?,
    private val separatorTheme: Any,
    private val shouldShowSeparator: Any,
    private val onCategoryClick: Any,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so element types are only checked when an item is
                // read as a Category.
                val categories = data as List<Category>
                val size = categories.size
                // Key and content type are both taken from the same categories list, so they line
                // up with the indices handed to itemContent.
                val key = IndexedItemLambda(categories, 14)
                val contentType = IndexedItemLambda(categories, 15)
                // Built once per invoke and shared by every grid item; each item supplies only its
                // index.
                val itemContent = CategoryListItem(
                    categories = categories,
                    modifier = modifier as Modifier,
                    labelTheme = labelTheme as LabelTheme,
                    listTheme = listTheme as ListTheme?,
                    separatorTheme = separatorTheme as ListSeparatorTheme,
                    shouldShowSeparator = shouldShowSeparator as IndexedItemLambda,
                    onCategoryClick = onCategoryClick as (Category) -> Unit,
                )

                (value as LazyGridScope).items(size, key, null, contentType) { index ->
                    with(itemContent) { invoke(index) }
                }
            }
            else -> {
                // Here only data is cast (to BasketTheme); the other arguments go on uncast,
                // together with a fixed 6.
                val content = BasketListContent(
                    data as BasketTheme,
                    modifier,
                    labelTheme,
                    listTheme,
                    separatorTheme,
                    shouldShowSeparator,
                    onCategoryClick,
                    6,
                )
                (value as LazyListScope).item { with(content) { invoke() } }
            }
        }
    }
}
