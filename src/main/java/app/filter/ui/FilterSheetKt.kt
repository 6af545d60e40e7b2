/*
 * Decides what the filter sheet shows. While the state is loading it shows a centered loading
 * indicator. Otherwise it shows one of three sheet composables, each fed the same padding, filter
 * button state and callbacks. The choice among them depends first on the useFiltersV2 flag of the
 * current config, then on the style configured for the product list filter screen.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core2.LocalAppContext
import app.core2.LocalInfoConfig
import app.core2.LocalThemeConfig
import app.filter.einstein.EinsteinFilterSheet
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.filters.FilterUiState
import app.support2.FiltersSheet
import app.ui.loading.LoadingIndicator
import app.ui.utils.renderFilterSheet
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.VennConfig

@Composable
fun FilterSheet(
    viewState: FilterUiState,
    paddingValues: PaddingValues,
    onGroupClicked: (FilterGroupState) -> Unit,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The theme is read before the branch so the loading indicator can take its color from it.
    val theme = LocalThemeConfig.current
    if (viewState.isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingIndicator(color = theme.loadingIndicatorColor.color)
        }
    } else {
        // The app context must implement VennConfig, or this cast throws
        // ClassCastException.
        val config = LocalAppContext.current.currentConfig()

        // Only an explicit "false" selects the first filter sheet; a missing flag uses the styled sheets.
        val useFilterV2 = config.useFiltersV2
        if (useFilterV2 == false) {
            // This sheet and the Einstein sheet receive no group callback. onGroupClicked reaches
            // only FiltersSheet.
            renderFilterSheet(
                paddingValues,
                viewState.filterButtonUiState,
                onFilterValueClicked,
                onApplyClicked,
                onClearClicked,
                onCancelClicked
            )
        } else {
            // The style is looked up from LocalInfoConfig for the ProductListFilter screen. Only
            // Einstein gets its own sheet, and every other style, unknown ones included, falls to
            // FiltersSheet.
            when (VennStyles.getStyle(
                LocalInfoConfig.current,
                ScreenConfigurations.ProductListFilter
            ) ) {
                VennStyles.Einstein -> {
                    EinsteinFilterSheet(
                        paddingValues,
                        viewState.filterButtonUiState,
                        onFilterValueClicked,
                        onApplyClicked,
                        onClearClicked,
                        onCancelClicked
                    )
                }

                else -> {
                    FiltersSheet(
                        paddingValues,
                        viewState.filterButtonUiState,
                        onGroupClicked,
                        onFilterValueClicked,
                        onApplyClicked,
                        onClearClicked,
                        onCancelClicked
                    )
                }
            }
        }
    }
}
