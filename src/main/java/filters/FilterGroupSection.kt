package filters

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.filter.FiltersTheme

/** One group of the filter sheet (app.ui.util2.FiltersContent): its title and its values, each ticked or not. */
data class FilterGroup(val id: String, val title: String, val values: List<FilterValue>)

/** One value of a filter group; [isSelected] when it is ticked. */
data class FilterValue(val id: String, val title: String, val isSelected: Boolean)

/** A filter group's title over its values as chips; a ticked value has a dark outline, and a tap on a value hands it on. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterGroupSection(group: FilterGroup, theme: FiltersTheme?, onFilterValueClicked: (FilterGroup, FilterValue) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        BasicText(group.title)
        FlowRow(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            for (value in group.values) {
                BasicText(
                    value.title,
                    Modifier.padding(4.dp)
                        .border(1.dp, if (value.isSelected) Color.Black else Color.LightGray, RoundedCornerShape(16.dp))
                        .clickable { onFilterValueClicked(group, value) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }
}
