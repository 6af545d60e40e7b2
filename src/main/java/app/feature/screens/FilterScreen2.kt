package app.feature.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import com.dorravex.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The full-page filter of a category or search: the sort orders (one chosen at a time), then the
 * filter groups; tapping a group opens it and its values toggle. Reset clears the choices, the
 * bottom button applies them, the close button leaves without applying.
 * The view model already holds the category; the search term is shown as the title.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FilterScreen2(
    categoryId: String,
    searchTerm: String,
    sortingState: Flow<FilterGroupState?>,
    filters: Flow<List<FilterGroupState>>,
    doneButtonText: Flow<String>,
    isValidSorting: Flow<Boolean>,
    onGroupSelected: (FilterGroupState) -> Unit,
    onReset: () -> Unit,
    onSortChanged: (FilterItem) -> Unit,
    onToggledFilterValue: (FilterGroupState, FilterItem) -> Unit,
    onDismiss: () -> Unit,
    onClickDone: () -> Unit,
) {
    val sorting by sortingState.collectAsState(null)
    val groups by filters.collectAsState(emptyList())
    val doneText by doneButtonText.collectAsState("")
    val showSorting by isValidSorting.collectAsState(false)

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            Text(text = searchTerm, modifier = Modifier.weight(1f))
            TextButton(onClick = onReset) {
                Text(text = stringResource(R.string.reset))
            }
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            val sortGroup = sorting
            if (showSorting && sortGroup != null) {
                item {
                    Text(text = sortGroup.title, modifier = Modifier.padding(16.dp))
                }
                items(sortGroup.items) { sortOrder ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSortChanged(sortOrder) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = sortOrder.selected, onClick = { onSortChanged(sortOrder) })
                        Text(text = sortOrder.title)
                    }
                }
                item { Divider() }
            }
            groups.forEach { group ->
                item {
                    // The count of chosen values follows the title: "Colour (2)".
                    val count = group.selectedValues.size
                    Text(
                        text = if (count == 0) group.title else "${group.title} ($count)",
                        modifier = Modifier.fillMaxWidth().clickable { onGroupSelected(group) }.padding(16.dp),
                    )
                }
                if (group.selected) {
                    items(group.items) { value ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onToggledFilterValue(group, value) }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = value.selected, onCheckedChange = { onToggledFilterValue(group, value) })
                            Text(text = value.title)
                        }
                    }
                }
                item { Divider() }
            }
        }
        Button(onClick = onClickDone, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = doneText)
        }
    }
}
