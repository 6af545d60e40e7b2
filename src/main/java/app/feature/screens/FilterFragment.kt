/*
 * Bottom-sheet fragment that shows the product list filter UI in Compose, below a transparent
 * spacer. inject() fills vennConfig, and onCreate reads it, so inject must run before onCreate.
 * onCreate passes the category id and query from the fragment arguments to the FilterViewModel.
 * With them goes a flag derived from the current theme's product list buttons. The view is a
 * vertical LinearLayout built in code, holding the spacer first and then a ComposeView that hosts
 * ProductListFilterScreen.
 */
package app.feature.screens

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ConfigProvider
import Sj.setViewHeight
import app.ui.fragments.BottomSheetFragment
import app.core2.ApplicationComponentImpl
import app.ui.fragments.DimenUtils
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import javax.inject.Inject
import pricing.VennConfig

public class FilterFragment : BottomSheetFragment() {

    @Inject
    public lateinit var vennConfig: VennConfig

    val isSortEnabled: Boolean = true
    val isFilterEnabled: Boolean = true

    /**
     * Read once, on first access. It is null when the fragment has no arguments or when
     * CATEGORY_ID is missing or not a String; query below follows the same rule for QUERY.
     */
    public val categoryId: String? by lazy { arguments?.get("CATEGORY_ID") as? String }
    public val query: String? by lazy { arguments?.get("QUERY") as? String }

    /**
     * Fragment-scoped view model from the viewModels delegate, created on first access, which is
     * the setCategoryId call in onCreate.
     */
    public val viewModel: FilterViewModel by viewModels()

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        vennConfig = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // By this point vennConfig must already be injected, because the next step reads the
        // current theme from it twice.
        super.onCreate(savedInstanceState)
        // The last flag is set only when the theme configures neither a sort nor a filter button
        viewModel.setCategoryId(categoryId, query, (vennConfig as ConfigProvider).currentTheme().productListTheme?.buttons?.sort == null && (vennConfig as ConfigProvider).currentTheme().productListTheme?.buttons?.filter == null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL

            // Transparent spacer view at the top
            val customView = View(requireContext()).apply {
                setBackgroundColor(Color.TRANSPARENT)
                // 60 dp is converted to pixels, so the spacer keeps the same physical height on
                // screens of any density.
                setViewHeight(DimenUtils.dpToPx(60), this)

            }
            addView(customView)

            // Add the UI content below
            val composeView = ComposeView(requireContext()).apply {
                setContent {
                    // The Compose content sits below the spacer because views are added in order
                    // to a vertical layout.
                    ProductListFilterScreen()
                }
            }
            addView(composeView)
        }
    }
}
