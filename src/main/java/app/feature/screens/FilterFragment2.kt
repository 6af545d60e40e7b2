package app.feature.screens

import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.core2.ApplicationComponentImpl
import androidx.fragment.app.viewModels
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.VennConfig

/**
 * Hilt has to build this fragment so that appConfig is injected before onCreate reads it, and so
 * the view model comes from the Hilt factory.
 */
@AndroidEntryPoint
class FilterFragment2 : BaseFragment() {
    private val viewModel: FilterViewModel by viewModels()
    @Inject lateinit var appConfig: VennConfig

    /** Hilt's inline member injection: BaseFragment.onAttach runs it before onCreate. */
    override fun inject() {
        super.inject()
        appConfig = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()
    }
    override fun getScreenName(): String {
        return "filters"
    }

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    /**
     * A missing argument gives an empty string, never null. The value is read once, on first use
     * in onCreate, and the composable reuses it.
     */
    private val categoryId: String by lazy { arguments?.getString("CATEGORY_ID").orEmpty() }
    private val searchTerm: String by lazy { arguments?.getString("QUERY").orEmpty() }

    /**
     * This runs on every creation of the fragment, before onCreateView. The state holders passed
     * to the screen are therefore already set for this category and search term when they are
     * first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last flag is true only when neither a sort nor a filter button theme is configured.
        viewModel.setCategoryId(
            categoryId,
            searchTerm,
            appConfig
                .getTheme()
                .productListTheme
                ?.buttons
                ?.sort == null &&
                appConfig
                    .getTheme()
                    .productListTheme
                    ?.buttons
                    ?.filter == null,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { ScreenContentLambda(this@FilterFragment2, 1).invoke(currentComposer, 0) }
        }
    }
}
