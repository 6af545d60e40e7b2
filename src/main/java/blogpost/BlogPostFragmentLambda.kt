package blogpost

import app.basket.BlogPostFragment

/**
 * The blog post screen's actions (exists nowhere; written from its caller, the top bar's back
 * icon in app.feature.screens.BlogPostBarLambda kind 4): kind 1 goes back from the post.
 */
class BlogPostFragmentLambda(
    private val fragment: BlogPostFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 1) fragment.parentFragmentManager.popBackStack()
    }
}
