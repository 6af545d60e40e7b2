package app.blog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.discover.ShopViewState
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import app.ui.utils.AppUtilsKt
import app.ui3.ViewUtils
import com.dorravex.android.R
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import runtime.callComposable

/** The category's paged post list (the companion's lowered CategoryListContent) called on the screen itself. */
fun BlogListFragment.CategoryListContent(isLoading: Boolean, posts: LazyPagingItems<BlogPost>, theme: BlogTheme?, composer: Composer, changed: Int) =
    BlogListFragment.CategoryListContent(this, isLoading, posts, theme, composer, changed)

/**
 * The shop navigation bar's actions (lowered form): a search icon that starts a search through [onSearch]
 * (with no term yet), then the basket button with its count.
 */
fun ViewUtils.navBarActions(state: ShopViewState, router: Router, isDarkTheme: Boolean, onSearch: ResetFilterAction, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "search",
                modifier = Modifier.padding(8.dp).clickable { onSearch("") },
            )
            AppUtilsKt.NavigationBasketButton(state, router, isDarkTheme, onSearch, currentComposer, 0)
        }
    }
