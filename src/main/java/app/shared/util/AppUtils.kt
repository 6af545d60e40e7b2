/*
 * Builds the discover menu as one Compose column: first the discover-more entries, then the
 * selected category's banner, then a lazily built list of that category's rows. Styling is read
 * from LocalShopTheme during composition. Taps go back through each entry's own onClick or through
 * the item-click callback wrapped in CategoryClickAction.
 */
package app.shared.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.discover.ShopViewState
import app.callbacks.CategoryHeader
import androidx.compose.runtime.currentComposer
import app.plp.ui.menuRows
import app.ui.util.DiscoverMenuItemCell
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import products.CategoryClickAction
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.api.Category
import common.parseColorOrDefault
import discover.more.DiscoverMoreItemModel
import locals.LocalShopTheme
import pricing.ButtonLinker

object AppUtils {
    /**
     * The discover menu: the discover-more entries (each on its colour, a tap runs its action) above
     * the selected category's menu banner (CategoryHeader) and its rows as discover menu cells (a tap opens the
     * category).
     */
    @Composable
    fun renderDiscoverMenu(
        modifier: Modifier,
        state: ShopViewState,
        onTabClicked: (Category, Int) -> Unit,
        onItemClicked: (Category) -> Unit,
        discoverMoreItems: List<DiscoverMoreItemModel>,
        buttonLinker: ButtonLinker,
        fragmentStyle: BrandsPaging,
        router: Router,
    ) {
        val label = LocalShopTheme.current.list?.cell?.label
        Column(modifier) {
            // Entries are drawn in list order, each as a full-width label; when the theme has no
            // cell label, a default LabelTheme is used instead.
            discoverMoreItems.forEach { item ->
                LabelText(
                    modifier = Modifier.fillMaxWidth().background(Color(parseColorOrDefault(0, item.color)))
                        .clickable { item.onClick() }.padding(16.dp),
                    text = item.title, theme = label ?: LabelTheme(),
                )
            }
            // CategoryHeader is invoked directly with the current composer and 0 as its changed
            // flags, so the banner is composed inside this column, between the entries and the
            // rows.
            CategoryHeader(state.selectedCategory, 28).invoke(currentComposer, 0)
            val cell = LocalShopTheme.current.list?.cell
            // weight(1f) gives the list the column height left over after the entries and the
            // banner, so only the rows scroll.
            LazyColumn(Modifier.weight(1f)) {
                // With no selected category, orEmpty turns the null into an empty list and no rows
                // are shown.
                items(state.selectedCategory?.menuRows().orEmpty()) { category ->
                    DiscoverMenuItemCell(Modifier, category, cell, CategoryClickAction(0, onItemClicked, category))
                }
            }
        }
    }
}
