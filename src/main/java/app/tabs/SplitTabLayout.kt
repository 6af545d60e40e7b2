package app.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.ShopViewState
import app.plp.ui.CategoryRows
import app.plp.ui.menuRows
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.api.Category
import locals.LocalShopTheme

/**
 * The split menu: the top categories in a master column on the left (a tap selects one), the
 * selected category's sub-categories on the right (a tap opens one).
 */
@Composable
fun SplitTabLayout(modifier: Modifier, state: ShopViewState, onItemClicked: (Category) -> Unit, onTabClicked: (Category, Int) -> Unit) {
    val master = LocalShopTheme.current.masterList?.cell
    Row(modifier) {
        LazyColumn(Modifier.fillMaxHeight().weight(0.4f)) {
            itemsIndexed(state.categories) { index, tab ->
                LabelText(modifier = Modifier.fillMaxWidth().clickable { onTabClicked(tab, index) }.padding(16.dp), text = tab.name,
                    theme = (if (index == state.selectedTabIndex) master?.selected?.label else master?.unselected?.label) ?: master?.label ?: LabelTheme())
            }
        }
        CategoryRows(Modifier.fillMaxHeight().weight(0.6f), state.selectedCategory?.menuRows().orEmpty(), onItemClicked)
    }
}
