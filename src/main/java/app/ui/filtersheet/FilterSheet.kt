/*
 * Draws a full-height filter sheet, in the lowered composable form with an explicit composer, from
 * group states passed in untyped. Casts recover the group list and the value callback. A column
 * then stacks a header row, a scrolling list of groups with their values as wrapping buttons, and
 * a footer. Every button only forwards to the caller's callbacks; selection is read from the
 * groups and never changed here.
 */
package app.ui.filtersheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import runtime.callComposable
import kotlin.jvm.functions.Function0 as JvmFunction0
import kotlin.jvm.functions.Function2 as JvmFunction2

/**
 * The Einstein-style filter sheet, in the compiled form its restart lambda calls: a header with its cancel
 * action, each group's title over its values as tags (a chosen one filled, a tap toggles it through
 * [onFilterValueClicked]), and the clear and apply actions with the number of values chosen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
fun FilterSheet(
    paddingValues: PaddingValues,
    groups: List<Any>,
    onFilterValueClicked: JvmFunction2<*, *, *>,
    onApplyClicked: JvmFunction0<Unit>,
    onClearClicked: JvmFunction0<Unit>,
    onCancelClicked: JvmFunction0<Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    // These casts are unchecked: a list of some other element type only fails when an element is
    // read in the loop below.
    val filterGroups = groups as List<FilterGroupState>
    val onValueClicked = onFilterValueClicked as JvmFunction2<FilterGroupState, FilterItem, Unit>
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(2131952282), Modifier.weight(1f))
            TextButton(onClick = { onCancelClicked.invoke() }) { Text("Cancel") }
        }
        // weight(1f) gives the scrolling groups all the height the header and footer leave, so the
        // footer stays pinned at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            for (group in filterGroups) {
                Text(group.title, Modifier.padding(vertical = 8.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (value in group.items) {
                        // A chosen value draws as a filled button and any other as an outlined
                        // one. Both pass the group and the value back, leaving the toggle to the
                        // caller.
                        if (value.selected) {
                            Button(onClick = { onValueClicked.invoke(group, value) }) { Text(value.title) }
                        } else {
                            OutlinedButton(onClick = { onValueClicked.invoke(group, value) }) { Text(value.title) }
                        }
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { onClearClicked.invoke() }) { Text("Clear") }
            // The count sums selectedValues over all groups. For example, two groups with 2 and 1
            // chosen show Apply (3), and with none chosen it reads Apply (0).
            Button(onClick = { onApplyClicked.invoke() }) { Text("Apply (${filterGroups.sumOf { it.selectedValues.size }})") }
        }
    }
}
