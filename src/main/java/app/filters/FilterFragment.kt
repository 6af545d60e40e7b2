/*
 * Shows the filter bottom sheet as Compose UI bound to a FilterViewModel scoped to the hosting
 * activity. inject fills vennConfig, then onCreate passes the category id and query arguments to
 * the view model. onCreateView builds a ComposeView that wraps FilterBottomSheet in the theme from
 * that config. Tapping a type toggles it within its group, reloads the filters and closes the
 * sheet.
 */
package app.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.fragments.BottomSheetFragment
import app.core2.ApplicationComponentImpl
import app.ui.util2.VennThemeProvider
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import pricing.VennConfig

class FilterFragment : BottomSheetFragment() {

    /**
     * Because showFilters is always true, the sheet is always full width and can never be dragged.
     */
    override fun isFullWidth(): Boolean = showFilters
    override fun isSheetDraggable(): Boolean = !showFilters

    lateinit var vennConfig: VennConfig
    private val showFilters = true

    /**
     * A missing argument or a non-String value gives null; the value is read lazily, on first use
     * in onCreate.
     */
    private val categoryId by lazy {
        arguments?.get("CATEGORY_ID") as? String
    }
    private val query by lazy {
        arguments?.get("QUERY") as? String
    }

    // Shared with the hosting activity
    private val viewModel: FilterViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        vennConfig = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCategoryId(categoryId, query, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                VennThemeProvider(vennConfig) {
                    // The click handler looks up the group with first, which throws
                    // NoSuchElementException if no group in the current ui state contains the
                    // clicked type.
                    FilterBottomSheet(
                        viewModel = viewModel,
                        onClickType = { type ->
                            val groupState = viewModel.uiState.value.groups.first { type in it.items }
                            viewModel.toggleGroupValue(groupState, type)
                            viewModel.loadFilters()

                            dismiss()
                        },
                        onDismiss = { dismiss() },
                    )
                }
            }
        }
    }
}
