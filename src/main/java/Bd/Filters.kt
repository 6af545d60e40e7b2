package Bd

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filters.FilterGroupState
import app.support2.AppSupportUtils
import com.dorravex.model.theme.filter.FiltersTheme

/** Kind 0: the active filters stack's border from the filter theme. */
@Suppress("UNUSED_PARAMETER")
fun a_2(theme: FiltersTheme?, kind: Int): (Modifier) -> Modifier =
    { modifier -> ee.b_2.a(modifier, theme?.activeFiltersStack?.borderStyle) }

/** Re-runs AppSupportUtils.FiltersContent with the arguments it was drawn with. */
fun b_2(
    paddingValues: PaddingValues, filterGroups: List<FilterGroupState>, onGroupClicked: Function1<*, *>,
    onFilterValueClicked: Function2<*, *, *>, onApplyClicked: Function0<*>, onClearClicked: Function0<*>,
    onCancelClicked: Function0<*>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppSupportUtils.FiltersContent(
        paddingValues, filterGroups, onGroupClicked, onFilterValueClicked, onApplyClicked, onClearClicked,
        onCancelClicked, composer, k0.d_2.c0(changed or 1),
    )
}
