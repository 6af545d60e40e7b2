package app.blog.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.blog.ui.LazyItemLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel
import pricing.VennConfig

/**
 * The blog with category tabs (Router.showBlogWithCategories; args IS_HOMEPAGE_BLOG_STYLE,
 * BUNDLE_TAB_BAR_ITEM_ID): the view model's posts, newest first; a tapped post opens it.
 */
class BlogWithCategoriesFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    val viewModel: BlogWithCategoriesViewModel by viewModels()

    override fun getScreenName(): String = "blog_with_categories"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        if (injected) return
        super.inject()
        vennConfig = (generatedComponent() as ApplicationComponentImpl).singletonComponent.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) {
                    val state = viewModel.uiState.collectAsState()
                    // The store's blog theme (the plain one where the config gives none): each post is the list
                    // item lambda's kind 4 cell, which reads the post from the state and opens it through the router.
                    val theme = VennStyles.getTheme(LocalThemeConfig.current.blogTheme, LocalInfoConfig.current, ScreenConfigurations.BlogTheme)
                        .theme ?: BlogTheme()
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(state.value.blogPosts.size) { index ->
                            LazyItemLambda(theme, this@BlogWithCategoriesFragment, state, 4).invoke(this, index, currentComposer, 0)
                        }
                    }
                }
            }
        }
}
