/*
 * Draws a product list's filter sheet from its group states and hands each tap to the caller's
 * callbacks, keeping no state of its own. FiltersSheetContent lays out the header, the scrolling
 * group list and the footer. FiltersContentKt.FiltersContent is the entry for lowered callers: it
 * takes a composer and change bits, casts the group list and runs the sheet through
 * callComposable.
 */
package filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import runtime.callComposable

/**
 * The filter sheet of a product list: a header with its cancel action, each group (tapping it opens or
 * closes it, with the count of values chosen), the open group's values to tick, and the clear and apply
 * actions with the number of values chosen.
 */
@Composable
fun FiltersSheetContent(
    paddingValues: PaddingValues,
    groups: List<FilterGroupState>,
    onGroupClicked: (FilterGroupState) -> Unit,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title is an app string resource looked up by its numeric id.
            Text(stringResource(2131952282), Modifier.weight(1f))
            TextButton(onClick = onCancelClicked) { Text("Cancel") }
        }
        Divider()
        // weight(1f) gives the list the height left between header and footer, so the footer stays
        // on screen however long the list grows.
        LazyColumn(Modifier.weight(1f)) {
            for (group in groups) {
                // Group ids key the header items so their rows keep identity when groups move;
                // value rows get no key.
                item(key = group.id) {
                    // With two values chosen in a "Size" group the header reads "Size (2)"; with
                    // none it is just "Size".
                    val count = group.selectedValues.size
                    Text(
                        if (count == 0) group.title else "${group.title} ($count)",
                        Modifier.fillMaxWidth().clickable { onGroupClicked(group) }.padding(16.dp),
                    )
                }
                // A group's values are listed only while its selected flag is set, which here
                // marks the group as open.
                if (group.selected) {
                    for (value in group.items) {
                        item {
                            Row(
                                Modifier.fillMaxWidth().clickable { onFilterValueClicked(group, value) }.padding(horizontal = 24.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The checkbox and its row both call onFilterValueClicked, so the
                                // tick changes only when the caller updates the groups.
                                Checkbox(checked = value.selected, onCheckedChange = { onFilterValueClicked(group, value) })
                                Text(value.title)
                            }
                        }
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onClearClicked) { Text("Clear") }
            // The count adds chosen values across all groups, open or not: 2 in one group and 1 in
            // another gives "Apply (3)".
            Button(onClick = onApplyClicked) { Text("Apply (${groups.sumOf { it.selectedValues.size }})") }
        }
    }
}

/** [FiltersSheetContent] in the compiled form the lowered hubs call. */
object FiltersContentKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FiltersContent(
        paddingValues: PaddingValues,
        groups: List<Any?>,
        onGroupClicked: Function1<Any?, Unit>,
        onFilterValueClicked: Function2<Any?, Any?, Unit>,
        onApplyClicked: Function0<Unit>,
        onClearClicked: Function0<Unit>,
        onCancelClicked: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The list cast is unchecked, so a wrong element type fails only when an element is read.
        FiltersSheetContent(paddingValues, groups as List<FilterGroupState>, onGroupClicked, onFilterValueClicked,
            onApplyClicked, onClearClicked, onCancelClicked)
    }
}
