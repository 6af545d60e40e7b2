package itemcontent

import activefilters.ActiveFilterClickHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import blogfeed.BlogFeedActions
import blogfeed.BlogFeedState
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import runtime.callComposable

/** Told of a tap on a blog post row. */
fun interface BlogItemClickHandler {
    fun onBlogItemClicked(post: BlogPost)
}

/**
 * One row of a lazy list or grid (item scope, index, composer, change bits), by [kind]: 0 a blog post of a
 * list, 1 of a paged list, 3 an active filter, 4 a post of the blog feed, 5 a list cell, 6 a category of a
 * grid group, 7 a loyalty reward, 8 a related product; each shows its item's name and a tap hands the item on.
 */
class ItemContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    constructor(items: List<*>, theme: ListCellTheme, onClick: Function1<*, *>) : this(items, theme, onClick, 5)
    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, onClick: Function1<*, *>) : this(entry, grid, onClick, 6)
    constructor(items: List<*>, carousel: VLoyaltyRewardsCarousel, onClick: Function4<*, *, *, *, *>) : this(items, carousel, onClick, 7)
    constructor(items: List<*>, selector: VRelatedProductsSelector, onClick: Function1<*, *>) : this(items, selector, onClick, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val i = (index as Number).toInt()
        val item: Any? = when (kind) {
            0, 3 -> (second as List<*>)[i]
            1 -> (second as LazyPagingItems<*>)[i]
            4 -> ((third as State<*>).value as BlogFeedState).posts[i]
            6 -> ((first as Map.Entry<*, *>).value as List<*>)[i]
            else -> (first as List<*>)[i]
        }
        val onTap: () -> Unit = {
            when (kind) {
                0, 1 -> (third as BlogItemClickHandler).onBlogItemClicked(item as BlogPost)
                3 -> (third as ActiveFilterClickHandler).onActiveFilterClicked(item)
                4 -> (second as BlogFeedActions).onPostClicked(item as BlogPost)
                7 -> (third as (Any?, Any?, Any?, Any?) -> Any?)(item, i, null, null)
                else -> (third as (Any?) -> Any?)(item)
            }
        }
        callComposable(composer as Composer, (changed as Number).toInt()) {
            if (item != null) {
                Text((item as? BlogPost)?.title ?: item.toString(), Modifier.fillMaxWidth().clickable(onClick = onTap).padding(16.dp))
            }
        }
    }
}
