/*
 * Chooses between two outcomes from a FilterUiState. While isLoading is true, a loading indicator
 * sits centred in a full-size box. Otherwise the state's groups and all six callbacks go unchanged
 * to FiltersSheetContent, together with paddingValues. The composer and changed flags go to
 * callComposable, which runs that choice.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filters.FilterUiState
import loading.LoadingIndicator
import filters.FiltersSheetContent
import runtime.callComposable

/**
 * The filter sheet in the compiled form its restart lambda calls: a centred loading indicator while the
 * groups load, else the sheet of groups ([FiltersSheetContent]).
 */
object FilterSheetKt {
    @JvmStatic
    fun FilterSheet(
        viewState: FilterUiState,
        paddingValues: PaddingValues,
        onGroupClicked: Function1<Any?, Unit>,
        onFilterValueClicked: Function2<Any?, Any?, Unit>,
        onApplyClicked: Function0<Unit>,
        onClearClicked: Function0<Unit>,
        onCancelClicked: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // Only isLoading picks the branch, so an empty groups list with isLoading false still
        // reaches FiltersSheetContent.
        if (viewState.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        } else {
            FiltersSheetContent(paddingValues, viewState.groups, onGroupClicked, onFilterValueClicked, onApplyClicked,
                onClearClicked, onCancelClicked)
        }
    }
}
