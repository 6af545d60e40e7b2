/*
 * Shows one blog post: each view creation asks the view model to load the id from the arguments,
 * then composes the screen under the injected store config. The screen collects the post state,
 * always draws the navigation bar, and draws the image, title and body only once a post is
 * present.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.feature.screens.BlogPostBarLambda
import app.navbar.ThemedImage
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import app.ui.support.TextBlock
import app.ui.support.parseColor
import app.ui.util2.VennThemeProvider
import app.ui.utils.NavigationBarLayout
import com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.blog.BlogTheme
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * One blog post (Router.showBlogPost; arg BLOG_POST_ID), loaded by the view model. The top bar is
 * the blog theme's navigation bar with the decompiled slots (BlogPostBarLambda: kind 4 the back
 * icon, kind 5 the title); below it the post's image, title and body (its HTML as text).
 */
class BlogPostFragment : BaseFragment() {

    /**
     * Read when the ComposeView composes, so inject must have set it by then or the read throws.
     */
    lateinit var vennConfig: VennConfig

    lateinit var vennSettings: ButtonLinker

    @JvmField
    val viewModel: Lazy<BlogPostViewModel> = viewModels()

    /** The router and the store config, as the post's add-to-basket button (BasketToastClickListener) reads them. */
    val navigator: Router get() = router
    val configProvider: VennConfig get() = vennConfig

    /**
     * Null when there are no arguments or the key is absent.
     */
    val blogPostId: String? get() = arguments?.getString("BLOG_POST_ID")

    override fun getScreenName(): String = "blog_post"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        // Once injected is true the call returns at once, keeping the fields first set.
        if (injected) return
        super.inject()
        // Throws ClassCastException if the generated component is of another type.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        vennSettings = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Runs on every view creation, so a recreated view asks for the post again; with no id
        // nothing is requested.
        blogPostId?.let(viewModel.value::loadPost)
        return ComposeView(requireContext()).apply {
            setContent { VennThemeProvider(vennConfig) { BlogPostScreen() } }
        }
    }

    @Composable
    private fun BlogPostScreen() {
        val post by viewModel.value.post.collectAsState()
        // The theme may be null, so each read below has a fallback, such as a default LabelTheme
        // for the labels.
        val theme = VennStyles.getTheme(
            LocalThemeConfig.current.blogTheme, LocalInfoConfig.current, ScreenConfigurations.BlogTheme
        ).theme
        Column(Modifier.fillMaxSize().background(Color(parseColor(-1, theme?.backgroundColor)))) {
            // Drawn before the null check, so the bar shows while the post loads, with an empty
            // title until then.
            NavigationBarLayout(
                null, theme?.navigationBar, vennSettings, true, null, BlogPostBarLambda(4, theme, this@BlogPostFragment),
                null, BlogPostBarLambda(5, theme, post?.title.orEmpty()), currentComposer, 0, 0
            )
            // Ends the outer column early, so with no post only the bar is drawn.
            val shown = post ?: return@Column
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                shown.image?.url?.let { ThemedImage(modifier = Modifier.fillMaxWidth(), imageUrl = it) }
                TextBlock(text = shown.title.trim(), theme = theme?.headers ?: LabelTheme())
                // toString drops the parsed HTML's styling spans, leaving plain text, and trim
                // strips the surrounding whitespace.
                TextBlock(
                    text = HtmlCompat.fromHtml(shown.body, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                    theme = theme?.blogList?.subtitle ?: LabelTheme(),
                )
            }
        }
    }
}
