package app.support2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import runtime.callComposable

/** A filter group's values (c) and a value's chosen flag (c), under their lowered names. */
val FilterGroupState.c: List<FilterItem> get() = items
val FilterItem.c: Boolean get() = selected

/**
 * The filter sheet's groups: each group's title (a tap hands the group to [onGroupClicked]), and under the open
 * group its values with their ticks (a tap hands group and value to [onFilterValueClicked]).
 */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun k4.u_2.i(
    groups: List<FilterGroupState>, onGroupClicked: Function1<*, *>, onFilterValueClicked: Function2<*, *, *>,
    modifier: Modifier, composer: Composer, changed: Int,
) = callComposable(composer, 0) {
    val groupClick = onGroupClicked as (FilterGroupState) -> Any?
    val valueClick = onFilterValueClicked as (FilterGroupState, FilterItem) -> Any?
    LazyColumn(modifier) {
        groups.forEach { group ->
            item(key = "group:" + group.id) {
                Text(group.title, Modifier.fillMaxWidth().clickable { groupClick(group) }.padding(16.dp))
            }
            if (group.selected) {
                items(group.items, key = { group.id + ":" + it.id }) { value ->
                    Row(
                        Modifier.fillMaxWidth().clickable { valueClick(group, value) }.padding(horizontal = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(value.title, Modifier.weight(1f))
                        Checkbox(checked = value.selected, onCheckedChange = null)
                    }
                }
            }
        }
    }
}

/** The filter values in force, as outlined chips; a tap on one hands it to [onValueClicked] (which unticks it). */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n6.T_2.e(values: List<FilterItem>, modifier: Modifier, onValueClicked: Function1<*, *>, composer: Composer, changed: Int) =
    callComposable(composer, 0) {
        FlowRow(modifier) {
            values.forEach { value ->
                Text(
                    value.title + "  \u00d7",
                    Modifier.padding(4.dp).border(1.dp, Color.Gray, RoundedCornerShape(16.dp))
                        .clickable { (onValueClicked as (Any?) -> Any?)(value) }.padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }

/** The filter sheet's foot (screens.FilterActionBar): clear, and apply. */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun O9.a_2.a(
    modifier: Modifier, countText: String?, onApplyClicked: Function0<*>, onClearClicked: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    screens.FilterActionBar(modifier, countText.orEmpty(), onApplyClicked as () -> Unit, onClearClicked as () -> Unit)
}

/** A confirmation dialog: [title], [message], cancel (runs [onDismiss]) and confirm (runs [onConfirm]). */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun x6.l.i(
    title: String, message: String, onDismiss: Function0<*>, onConfirm: Function0<*>, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, 0) {
    val dismiss = onDismiss as () -> Any?
    AlertDialog(
        onDismissRequest = { dismiss() },
        confirmButton = { TextButton(onClick = { onConfirm(); dismiss() }) { Text("OK") } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = { dismiss() }) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
