/*
 * Shows a category's blog posts in a Compose view hosted by a fragment. In onCreateView the
 * category tag from the arguments is matched against the configured category tags. A match is
 * handed to the view model's selectCategory; otherwise loadBlogs is called with the tag, a title
 * and an all-posts flag. The content is then set inside VennThemeProvider. BlogList draws a plain
 * list, and PagedBlogList draws paging items, each with its own loading and empty states. The
 * companion functions run these two composables against an explicit Composer. inject fills the
 * four injected fields, and onCreateView reads vennConfig and resourceProvider, so injection has
 * to finish before the view is created.
 */
package app.blog.ui

import app.core2.ApplicationComponentImpl
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorravex.android.R
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.config.ScreenConfigurations
import locals.LocalInfoConfig
import app.deeplink.ScreenNavigator
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.support.LabelText
import loading.LoadingIndicator
import pricing.ButtonLinker
import pricing.VennConfig
import productcell.style.ResourceProvider
import theme.LocalThemeConfig

@AndroidEntryPoint
class BlogListFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSettings: ButtonLinker

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Lazy, so it is first read in onCreateView. A missing argument falls back to the given
     * default, and requireArguments throws if the fragment has no arguments Bundle.
     */
    private val categoryKey: String by lazy {
        requireArguments().getString("BLOG_CATEGORY_TAG", "")
    }
    /**
     * Null when the argument is absent; onCreateView then uses itemHeading as the title passed to
     * loadBlogs.
     */
    private val initialSearch: String? by lazy {
        requireArguments().getString("BLOG_CATEGORY_TITLE")
    }
    private val tabBarItemId: Int? by lazy {
        // The bottom bar tab the router passed (BUNDLE_TAB_BAR_ITEM_ID). A missing argument gives
        // null. A value of another type throws ClassCastException at the cast.
        requireArguments().get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    /**
     * Scoped to this fragment, and the view model is created on the first read of viewModel.
     */
    val viewModelLazy: Lazy<BlogListViewModel> = viewModels()
    val viewModel: BlogListViewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The tab is set here so BaseFragment.onResume highlights it.
        navigationItemId = tabBarItemId
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "blog_category"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // Once vennConfig is set, later calls return early, so the injected instances are not
        // replaced. super.inject still runs on every call.
        if (::vennConfig.isInitialized) return
        // The cast throws ClassCastException if generatedComponent returns any other component
        // type.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        vennSettings = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        resourceProvider = component.appComponent.resourceProviderProvider.get() as ResourceProvider
        navigator = component.viewModelComponent.getRouter()
    }

    /**
     * While loading, the centred indicator ignores padding; the padding only applies to the column
     * shown after loading.
     */
    @Composable
    fun BlogList(
        isLoading: Boolean,
        padding: PaddingValues,
        posts: List<BlogPost>,
        theme: BlogTheme?,
    ) {
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // An empty list after loading shows the unavailable label in place of the list.
                if (posts.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        LabelText(
                            text = stringResource(R.string.blogs_unavailable),
                            theme = LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle = TextStyle("bold", 14),
                            ),
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // No key is passed, so rows are identified by their position in posts.
                        items(posts) { post ->
                            BlogPostItem(post = post, theme = theme, fragment = this@BlogListFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * The three checks below are independent and are stacked in one Box. More than one can draw at
     * once: a refresh that starts while items are present puts the indicator over the list.
     */
    @Composable
    fun PagedBlogList(
        isLoading: Boolean,
        posts: LazyPagingItems<BlogPost>,
        theme: BlogTheme?,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Paging has reached its end without delivering any post
            if (posts.loadState.append is LoadState.NotLoading &&
                posts.loadState.append.endOfPaginationReached &&
                posts.itemCount == 0 &&
                !isLoading
            ) {
                // The added !isLoading check lets the view model's own loading flag hide the empty
                // label while paging already reports its end.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LabelText(
                        text = stringResource(R.string.blogs_unavailable),
                        theme = LabelTheme(
                            textAlignment = LabelAlignment.Center,
                            textStyle = TextStyle("bold", 14),
                        ),
                    )
                }
            }
            // Only the refresh state shows the indicator; an append load adds nothing visible
            // here.
            if (posts.loadState.refresh is LoadState.Loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
                }
            }
            if (posts.itemCount != 0) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Reading posts[index] also lets paging load pages near that index; null
                    // placeholders render no row.
                    items(count = posts.itemCount) { index ->
                        posts[index]?.let { post ->
                            BlogPostItem(post = post, theme = theme, fragment = this@BlogListFragment)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** PagedBlogList in its lowered form, as the screen's content lambda calls it. */
        @JvmStatic
        fun CategoryListContent(screen: BlogListFragment, isLoading: Boolean, posts: LazyPagingItems<BlogPost>, theme: BlogTheme?, composer: Composer, changed: Int) {
            // The composable lambda is cast to a two-argument function and called with the given
            // composer, with 0 as its changed flags.
            val content: @Composable () -> Unit = { screen.PagedBlogList(isLoading, posts, theme) }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }

        /** BlogList in its lowered form, as the screen's content lambda calls it. */
        @JvmStatic
        fun BlogListContent(screen: BlogListFragment, isLoading: Boolean, padding: PaddingValues, posts: List<BlogPost>, theme: BlogTheme?, composer: Composer, changed: Int) {
            // Same pattern as CategoryListContent, wrapping BlogList with its padding.
            val content: @Composable () -> Unit = { screen.BlogList(isLoading, padding, posts, theme) }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        // itemHeading is the feed string when the key is "BLOG_CATEGORY_ALL" or the config has a
        // blogAllCategory; otherwise it is null.
        val itemHeading = when {
            categoryKey == "BLOG_CATEGORY_ALL" -> requireContext().getString(R.string.feed)
            vennConfig.blogs().blogAllCategory != null -> requireContext().getString(R.string.feed)
            else -> null
        }
        // Get category
        val category = vennConfig.blogs().blogCategoryTags?.firstOrNull { it.tag == categoryKey }
        // A matching tag goes through selectCategory, and the loadBlogs call is skipped entirely.
        if (category != null) {
            viewModel.selectCategory(category)
        } else {
            // The last argument uses the same condition that makes itemHeading non-null. For
            // example, key "news" with no matching tag and no blogAllCategory calls
            // loadBlogs("news", null, initialSearch, false), and the title is null when
            // initialSearch is also absent.
            viewModel.loadBlogs(
                categoryKey,
                null,
                initialSearch ?: itemHeading,
                when (categoryKey) {
                    "BLOG_CATEGORY_ALL" -> true
                    else -> vennConfig.blogs().blogAllCategory != null
                },
            )
        }
        // The decompiled screen (scaffold with the top bar and the list) inside the store's theme.
        composeView.setContent {
            // Runs BlogScreenLambda for this fragment and its ComposeView with the current
            // composer, inside the theme built from vennConfig and resourceProvider.
            VennThemeProvider(vennConfig, resourceProvider, false) { BlogScreenLambda(this, composeView).invoke(currentComposer, 0) }
        }
        return composeView
    }
}
