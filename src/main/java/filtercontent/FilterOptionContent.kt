package filtercontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.filter.FilterValue
import filtergroups.FilterGroup
import runtime.callComposable

/** An open filter group's option row (item scope, index, composer, change bits): its name; a tap hands the group and option to [onSelect]. */
class FilterOptionContent(
    @Suppress("unused") private val theme: Any?,
    private val options: List<*>,
    private val onSelect: Function2<*, *, *>,
    private val group: FilterGroup,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val option = options[(index as Number).toInt()] as FilterValue
        callComposable(composer as Composer, (changed as Number).toInt()) {
            Text(option.name, Modifier.fillMaxWidth().clickable { (onSelect as (Any?, Any?) -> Any?)(group, option) }.padding(16.dp))
        }
    }
}
