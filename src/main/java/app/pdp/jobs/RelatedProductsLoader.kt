/*
 * Fetches blog posts for the current modules; the callback returns a LoadPageOrProductCoroutine
 * built from the view model and the given uuid, maximum post count and posts. Exceptions are
 * logged.
 */
package app.pdp.jobs

import app.page.LoadPageOrProductCoroutine
import com.dorravex.android.ui.pdp.ModularProductViewModel
import timber.log.Timber

class RelatedProductsLoader(private val viewModel: ModularProductViewModel) {
    suspend operator fun invoke() = try {
        viewModel.pageService.fetchBlogPosts(viewModel.state.value.modules) { uuid, maxPostCount, posts ->
            LoadPageOrProductCoroutine(1, viewModel, uuid, maxPostCount, posts)
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
