package app.ui.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.filters.FilterGroupState
import app.filters.FilterItem
import filters.FiltersSheetContent
import runtime.callComposable
import kotlin.jvm.functions.Function0 as JvmFunction0
import kotlin.jvm.functions.Function2 as JvmFunction2

/**
 * The first filter sheet (the one the remote flag picks when filters v2 are off), in the compiled form its
 * restart lambda calls: every group of [groups] open with its values to tick ([FiltersSheetContent]); this
 * sheet takes no group callback, so a tap on a group title does nothing.
 */
@Suppress("UNCHECKED_CAST")
fun renderFilterSheet(
    paddingValues: PaddingValues,
    groups: List<Any>,
    onFilterValueClicked: JvmFunction2<*, *, *>,
    onApplyClicked: JvmFunction0<Unit>,
    onClearClicked: JvmFunction0<Unit>,
    onCancelClicked: JvmFunction0<Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    FiltersSheetContent(paddingValues, (groups as List<FilterGroupState>).map { it.copy(selected = true) }, {},
        { group, value -> (onFilterValueClicked as JvmFunction2<FilterGroupState, FilterItem, Unit>).invoke(group, value) },
        { onApplyClicked.invoke() }, { onClearClicked.invoke() }, { onCancelClicked.invoke() })
}
