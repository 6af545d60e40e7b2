/*
 * Builds the filter sheet in Compose: a cancel and reset bar, a scrolling list of filter groups
 * with their values, and an apply button. FiltersSheet hands its arguments to
 * AppSupportUtils.FiltersContent, while FilterGroupsSheet draws the body itself. Taps on a group
 * title or a value are only reported through the callbacks, and the sheet keeps no state of its
 * own. Which groups are expanded and which boxes are checked change only when the caller passes
 * new groups.
 */
package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import com.dorravex.android.R

/**
 * The filter sheet (app.filter.ui.FilterSheet's styled one): the hub's decompiled AppSupportUtils.FiltersContent (the
 * title and cancel bar, the groups, a tap on a group's title handing it to [onGroupClicked] (the open group,
 * `selected`, lists its values), a tap on a value handing group and value to [onFilterValueClicked], the chosen
 * values as chips and the clear and apply bar).
 */
@Composable
fun FiltersSheet(
    paddingValues: PaddingValues,
    groups: List<FilterGroupState>,
    onGroupClicked: (FilterGroupState) -> Unit,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The current composer and 0 for the changed flags are passed along with the callbacks, in
    // their declared order.
    AppSupportUtils.FiltersContent(
        paddingValues, groups, onGroupClicked, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked,
        currentComposer, 0,
    )
}

/** The sheet's body; [allOpen] lists every group's values (the sheets that take no group taps). */
@Composable
fun FilterGroupsSheet(
    paddingValues: PaddingValues,
    groups: List<FilterGroupState>,
    allOpen: Boolean,
    onGroupClicked: (FilterGroupState) -> Unit,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onCancelClicked) { Text(stringResource(R.string.quantity_dialog_cancel)) }
            TextButton(onClick = onClearClicked) { Text(stringResource(R.string.reset)) }
        }
        // A weight with fill = false lets the list shrink to its content, but caps it at the space
        // left over so a long list cannot push the apply button below the column.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Each group adds a title item keyed "group:" plus its id, and its value items are
            // keyed by group id, colon and value id, so group 7 with value 3 gives "7:3".
            groups.forEach { group ->
                item(key = "group:" + group.id) {
                    Text(
                        text = group.title,
                        modifier = Modifier.fillMaxWidth().clickable { onGroupClicked(group) }.padding(16.dp),
                    )
                }
                // A group's values are listed when allOpen is set or the group is selected;
                // otherwise only its title row shows.
                if (allOpen || group.selected) {
                    items(group.items, key = { group.id + ":" + it.id }) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onFilterValueClicked(group, item) }
                                .padding(horizontal = 24.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(text = item.title, modifier = Modifier.weight(1f))
                            // With a null onCheckedChange the checkbox only displays
                            // item.selected, so the row's clickable receives the tap instead.
                            Checkbox(checked = item.selected, onCheckedChange = null)
                        }
                    }
                }
            }
        }
        Button(onClick = onApplyClicked, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.apply))
        }
    }
}
