/*
 * Shows blog categories in a bottom sheet drawn with Compose. The sheet takes its theme from the
 * injected VennConfig, and its loading flag, selected category and category list from a view model
 * owned by the parent fragment. Tapping a category passes it to selectCategory, and the blog
 * action closes the sheet. The view model comes from requireParentFragment, so this fragment must
 * be added as a child of another fragment, or the lookup throws.
 */
package app.blog.bottomsheet

import app.ui.fragments.BottomSheetFragment
import app.core2.ApplicationComponentImpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.util2.VennThemeProvider as AppThemeProvider
import androidx.compose.runtime.currentComposer
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.VennConfig

@AndroidEntryPoint
class BlogListFragment : BottomSheetFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        // The cast throws ClassCastException unless the generated component is
        // ApplicationComponentImpl. The config is read from that component's provider rather than
        // set by field injection.
        vennConfig = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()
    }

    val showsBackButton: Boolean = true

    // Scoped to the blog list that shows it (in its child fragment manager), so the list state is shared with it
    val viewModel: BlogListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun isFullScreen(): Boolean {
        // Because showsBackButton is fixed at true, the sheet always opens full screen.
        return showsBackButton
    }

    override fun isBackgroundVisible(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppThemeProvider(vennConfig = vennConfig) {
                    // Each new uiState value recomposes the sheet below.
                    val state by viewModel.uiState.collectAsState()
                    BlogBottomSheet.renderBottomSheet(
                        isLoading = state.isLoading,
                        tag = state.selectedBlogCategory,
                        tagList = state.blogCategories,
                        action = { viewModel.selectCategory(it) },
                        blogAction = { dismiss() }, composer = currentComposer, changed = 0)
                }
            }
        }
    }
}
