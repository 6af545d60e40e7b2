package app.tabs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.discover.ShopViewState
import app.plp.ui.CategoryRows
import app.plp.ui.menuRows
import com.dorravex.model.api.Category
import locals.LocalShopTheme

/**
 * The split menu: the top categories in a master column on the left (a tap selects one), the
 * selected category's sub-categories on the right (a tap opens one).
 */
@Composable
fun SplitTabLayout(modifier: Modifier, state: ShopViewState, onItemClicked: (Category) -> Unit, onTabClicked: (Category, Int) -> Unit) {
    val shopTheme = LocalShopTheme.current
    Row(modifier) {
        LazyColumn(Modifier.fillMaxHeight().weight(0.4f)) {
            // Each top category is a master row (MasterCategoryItem: the master list's selected or unselected cell).
            items(state.categories.size) { index -> MasterCategoryItem(state.categories, shopTheme, state, onTabClicked).invoke(this, index, currentComposer, 0) }
        }
        CategoryRows(Modifier.fillMaxHeight().weight(0.6f), state.selectedCategory?.menuRows().orEmpty(), onItemClicked)
    }
}
