package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel
import pricing.VennConfig

/**
 * One blog post (Router.showBlogPost; arg BLOG_POST_ID). The post is drawn by the lowered blog post
 * content (blog/BlogPostComposable, app/feature/screens ScreenLambda's BlogPostFragmentLambda), which is
 * not in the build yet: until then the screen is the themed frame.
 */
class BlogPostFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    val viewModel: BlogPostViewModel by viewModels()

    val blogPostId: String? get() = arguments?.getString("BLOG_POST_ID")

    override fun getScreenName(): String = "blog_post"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        if (injected) return
        super.inject()
        vennConfig = (generatedComponent() as ApplicationComponentImpl).singletonComponent.vennConfigProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { VennThemeProvider(vennConfig) { } }
        }
}
