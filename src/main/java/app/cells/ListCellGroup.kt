package app.cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.Category
import runtime.callComposable

/**
 * Written gap (in no file): a group of list cells, one a row with a divider under it: a category by its name, any
 * other item as its text; a tap hands the item to [onClick].
 */
fun ListCellGroup(modifier: Modifier, items: List<Any?>, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column(modifier) {
            items.forEach { item ->
                Text(
                    (item as? Category)?.name ?: item.toString(),
                    Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp),
                )
                Divider()
            }
        }
    }
